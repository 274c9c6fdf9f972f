// Stand-in for the AppLovin SDK (not rebuilt): its ad; the ad lookup finds nothing here.
package com.applovin.impl.sdk.ad;

public class AppLovinAdImpl {
    public static Object b(String first, String second, com.applovin.impl.tl source) {
        return null;
    }
}
