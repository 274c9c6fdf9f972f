// Stand-in for the ironSource SDK (not rebuilt): its ad unit's deferred steps; they do nothing here.
package com.ironsource;

public class gh_2 {
    public static void m(gh_2 target) {
    }

    public static void p(gh_2 target) {
    }

    public static void j(gh_2 target, com.unity3d.mediation.banner.LevelPlayBannerAdViewListener listener) {
    }
    public static void o(gh_2 target, com.unity3d.mediation.LevelPlayAdInfo info) {
    }
    public static void r(gh_2 target, com.unity3d.mediation.LevelPlayAdInfo info) {
    }
    public static void t(gh_2 target, com.unity3d.mediation.LevelPlayAdInfo info) {
    }

    public static void k(gh_2 target, String value) {
    }
}
