// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): a type it names.
package com.yandex.mobile.ads.impl;

public class f02 {
    public static class a_2 {
        public static void a(a_2 target, m02 value) {
        }

        public static void h(a_2 target, Exception error) {
        }
    }
}
