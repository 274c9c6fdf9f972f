// Stand-in for the app's shrunk copy of the collection library: its ordering type (type only here).
package com.google.common.collect;

public class r0_2<T> {
}
