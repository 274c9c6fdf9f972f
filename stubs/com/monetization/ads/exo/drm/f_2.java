// Stand-in for the Yandex Mobile Ads SDK's media engine copy (not rebuilt): its DRM session, the session
// events of its dispatcher and a dispatcher's listener entry; they do nothing here.
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void a(a_2 dispatcher, f_2 session) {
        }

        public static void c(a_2 dispatcher, f_2 session) {
        }

        public static void e(a_2 dispatcher, f_2 session, int state) {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
