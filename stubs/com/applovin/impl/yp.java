// Stand-in for the AppLovin SDK (not rebuilt): a deferred step; it does nothing here.
package com.applovin.impl;

public class yp {
    public static class b_2 {
    }

    public static void f(b_2 target) {
    }
}
