// Stand-in for the ironSource SDK (not rebuilt): its ad unit's deferred steps; they do nothing here.
package com.ironsource;

public class gh_2 {
    public static void m(gh_2 target) {
    }

    public static void p(gh_2 target) {
    }
}
