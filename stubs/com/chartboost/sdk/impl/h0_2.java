// Stand-in for the Chartboost SDK (not rebuilt): its loader; the call does nothing here.
package com.chartboost.sdk.impl;

public class h0_2 {
    public static void a(h0_2 loader, e2_2 value) {
    }
}
