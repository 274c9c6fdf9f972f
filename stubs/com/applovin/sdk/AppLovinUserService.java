// Stand-in for the AppLovin SDK (not rebuilt): its consent dialog listener.
package com.applovin.sdk;

public interface AppLovinUserService {
    interface OnConsentDialogDismissListener {
    }
}
