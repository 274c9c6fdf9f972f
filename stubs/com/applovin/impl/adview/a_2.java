// Stand-in for the AppLovin SDK (not rebuilt): its ad view controller; a deferred step does nothing here.
package com.applovin.impl.adview;

public class a_2 {
    public static void s(a_2 target) {
    }

    public static void e(a_2 target, android.view.MotionEvent event) {
    }
    public static void n(a_2 target, android.webkit.WebView view) {
    }
    public static void t(a_2 target) {
    }
}
