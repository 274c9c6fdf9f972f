// Stand-in for the Chartboost SDK (not rebuilt): a deferred step; it does nothing here.
package com.chartboost.sdk.impl;

public class gd_2 {
    public static void a(gd_2 step) {
    }
}
