// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class ge_2 {
    public static Object v(tl t) {
        return null;
    }

    public static Object w(tl t) {
        return null;
    }

    public static Object y(tl t) {
        return null;
    }

    public static Object z(tl t) {
        return null;
    }
}
