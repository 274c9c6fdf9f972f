// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): a type it names.
package com.yandex.mobile.ads.impl;

public class ce_2 {
    public static class a_2 {
        public static void b(a_2 target, n50 value, au extra) {
        }

        public static void j(a_2 target, Exception error) {
        }
    }
}
