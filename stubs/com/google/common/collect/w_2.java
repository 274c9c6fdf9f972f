// Stand-in for the app's shrunk copy of the collection library.
package com.google.common.collect;

public class w_2 extends java.util.AbstractMap { public java.util.Set entrySet() { return java.util.Collections.emptySet(); }
  public static class a_2<K, V> { public a_2(int n) {} public a_2<K, V> c(K k, V v) { return this; } public w_2 a() { return new w_2(); } } }
