// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its player's analytics collector; the event calls do nothing here.
package com.yandex.mobile.ads.impl;

import java.util.List;

public class ku {
    public static void v(ja_2.a_2 eventTime, String value, ja_2 listener) {
    }

    public static void q(ja_2.a_2 eventTime, Exception error, ja_2 listener) {
    }

    public static void M(ja_2.a_2 eventTime, List values, ja_2 listener) {
    }

    public static void w(ja_2.a_2 eventTime, qq value, ja_2 listener) {
    }

    public static void c0(ja_2.a_2 eventTime, un0 value, ja_2 listener) {
    }

    public static void d0(ku collector, i71 player, ja_2 listener, f50 flags) {
    }

    public static void D(ja_2.a_2 eventTime, Exception error, ja_2 listener) {
    }

    public static void k(ja_2.a_2 eventTime, n50 value, au evaluation, ja_2 listener) {
    }

    public static void z(ja_2.a_2 eventTime, long timeMs, int count, ja_2 listener) {
    }

    public static void B(ja_2.a_2 eventTime, ak0 value, un0 data, ja_2 listener) {
    }

    public static void i(ja_2.a_2 eventTime, int value, ja_2 listener) {
    }

    public static void E(ja_2.a_2 eventTime, i71.a_2 value, ja_2 listener) {
    }

    public static void h(ja_2.a_2 eventTime, e71 value, ja_2 listener) {
    }

    public static void K(ja_2.a_2 eventTime, int state, ja_2 listener) {
    }
}
