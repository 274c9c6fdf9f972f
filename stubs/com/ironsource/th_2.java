// Stand-in for the ironSource SDK (not rebuilt): a deferred step of its ad units; it does nothing here.
package com.ironsource;

public class th_2 {
    public static void n(th_2 target) {
    }
}
