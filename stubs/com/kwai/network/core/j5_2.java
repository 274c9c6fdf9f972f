// Stand-in for the Kwai ad SDK (not rebuilt): its player's analytics collector; the event calls do nothing here.
package com.kwai.network.core;

public class j5_2 {
    public static void b(j5_2 collector, wk.f_2 value, com.kwai.network.a.b0_2.a_2 eventTime, int message, int arg1, int arg2, int arg3) {
    }

    public static void d(j5_2 collector, wk.b_2 value, com.kwai.network.a.b0_2.a_2 eventTime) {
    }
}
