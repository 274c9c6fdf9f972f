// Stand-in for the AppLovin SDK (not rebuilt): its full-screen ad screen; a deferred step does nothing here.
package com.applovin.adview;

public class AppLovinFullscreenActivity extends android.app.Activity {
    public static void a(AppLovinFullscreenActivity target) {
    }
}
