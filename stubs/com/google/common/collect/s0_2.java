// Stand-in for the app's shrunk copy of the collection library.
package com.google.common.collect;

public final class s0_2 extends u_2 {
    public static final s0_2 w = new s0_2(new Object[0]);
    public final Object[] a;
    public final int v;

    public s0_2(Object[] a) {
        this.a = a;
        this.v = a.length;
    }

    public Object get(int i) {
        return a[i];
    }

    public int size() {
        return v;
    }
}
