// Stand-in for the Chartboost SDK (not rebuilt): a deferred step; it does nothing here.
package com.chartboost.sdk.impl;

public class c_2 {
    public static void a(c_2 step) {
    }
}
