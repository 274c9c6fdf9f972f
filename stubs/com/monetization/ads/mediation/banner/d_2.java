// Stand-in for the Yandex Mobile Ads SDK's media engine copy (not rebuilt): its deferred steps; they do nothing here.
package com.monetization.ads.mediation.banner;

public class d_2 {
    public static class a_2 {
    }

    public static void b(d_2 target, android.view.View view, a_2 listener) {
    }
}
