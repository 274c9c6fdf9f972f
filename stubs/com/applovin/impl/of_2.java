// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class of_2 {
    /** Its frame predicate: no frame is required here. */
    public static boolean f(int a, int b, int c, int d, int e) {
        return false;
    }
}
