// Stand-in for the ironSource SDK (not rebuilt): its listener's deferred step; it does nothing here.
package com.ironsource;

public class sp {
    public static void g(fe_2 target) {
    }
}
