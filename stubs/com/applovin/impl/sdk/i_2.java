// Stand-in for the AppLovin SDK (not rebuilt): its consent flow; the call does nothing here.
package com.applovin.impl.sdk;

public class i_2 {
    public static void b(i_2 flow, com.applovin.sdk.AppLovinUserService.OnConsentDialogDismissListener listener, android.app.Activity activity) {
    }
}
