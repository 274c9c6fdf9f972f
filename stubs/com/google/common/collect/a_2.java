// Stand-in for the app's shrunk copy of the collection library: its unmodifiable list iterator type.
package com.google.common.collect;

public class a_2 {
}
