// Stand-in for the AppLovin SDK (not rebuilt): its player's analytics collector; the event calls do nothing here.
package com.applovin.impl;

public class r0_2 {
    public static void j(s0_2.a_2 eventTime, int count, long timeMs, s0_2 listener) {
    }

    public static void Y(s0_2.a_2 eventTime, n5_2 value, s0_2 listener) {
    }

    public static void f0(s0_2.a_2 eventTime, Exception error, s0_2 listener) {
    }

    public static void Q(s0_2.a_2 eventTime, float volume, s0_2 listener) {
    }

    public static void N(s0_2.a_2 eventTime, nh_2 value, s0_2 listener) {
    }

    public static void n(s0_2.a_2 eventTime, f9 value, q5_2 evaluation, s0_2 listener) {
    }

    public static void F(s0_2.a_2 eventTime, int value, s0_2 listener) {
    }

    public static void g0(s0_2.a_2 eventTime, bf_2 value, s0_2 listener) {
    }

    public static void A(s0_2.a_2 eventTime, ud_2 value, s0_2 listener) {
    }

    public static void L(s0_2.a_2 eventTime, qh_2.b_2 value, s0_2 listener) {
    }

    public static void e(r0_2 collector, qh_2 player, s0_2 listener, b9_2 flags) {
    }
}
