// Stand-in for the ironSource SDK (not rebuilt): a deferred step of its ad units; it does nothing here.
package com.ironsource;

public class ph_2 {
    public static void h(ph_2 target) {
    }

    public static void i(ph_2 target, rh_2 value) {
    }
    public static void k(ph_2 target, String value) {
    }

    public static void j(ph_2 target, com.unity3d.mediation.LevelPlayAdInfo info) {
    }
}
