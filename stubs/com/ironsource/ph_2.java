// Stand-in for the ironSource SDK (not rebuilt): a deferred step of its ad units; it does nothing here.
package com.ironsource;

public class ph_2 {
    public static void h(ph_2 target) {
    }
}
