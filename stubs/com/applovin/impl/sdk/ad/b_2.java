// Stand-in for the AppLovin SDK (not rebuilt): its ad; the lookup finds nothing here.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object S(b_2 ad, com.applovin.impl.tl source) {
        return null;
    }
}
