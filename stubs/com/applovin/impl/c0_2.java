// Stand-in for the AppLovin SDK (not rebuilt): its mediation debugger; opening a waterfall list does nothing here.
package com.applovin.impl;

public final class c0_2 {
    public static void c(z_2 adUnit, com.applovin.impl.sdk.j_2 sdk, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
