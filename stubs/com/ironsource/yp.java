// Stand-in for the ironSource SDK (not rebuilt): a deferred step of its ad units; it does nothing here.
package com.ironsource;

public class yp {
    public static void g(yp target) {
    }
}
