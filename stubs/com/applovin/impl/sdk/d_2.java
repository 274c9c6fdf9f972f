// Stand-in for the AppLovin SDK (not rebuilt): its deferred steps; they do nothing here.
package com.applovin.impl.sdk;

public class d_2 {
    public static void a(d_2 target) {
    }
}
