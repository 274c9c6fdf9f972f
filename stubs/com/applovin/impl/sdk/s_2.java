// Stand-in for the AppLovin SDK (not rebuilt): its deferred steps; they do nothing here.
package com.applovin.impl.sdk;

public class s_2 {
    public static void a(s_2 target, String value) {
    }
}
