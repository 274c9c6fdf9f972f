// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class kh_2 {
    public static void f(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info, kh_2 target) {
    }
}
