// Stand-in for the ironSource SDK (not rebuilt): a deferred step of its ad units; it does nothing here.
package com.ironsource;

public class th_2 {
    public static void n(th_2 target) {
    }

    public static void s(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info, th_2 target) {
    }
}
