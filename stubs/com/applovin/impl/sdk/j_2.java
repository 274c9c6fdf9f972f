// Stand-in for the AppLovin SDK (not rebuilt): its SDK instance; its deferred steps do nothing here.
package com.applovin.impl.sdk;

public class j_2 {
    public static void g(j_2 sdk) {
    }

    public static void s(j_2 sdk) {
    }
}
