// Stand-in for the AppLovin SDK (not rebuilt): its ad view controller; a deferred step does nothing here.
package com.applovin.impl.adview;

public class a_2 {
    public static void s(a_2 target) {
    }
}
