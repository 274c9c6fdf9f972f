// Stand-in for the AppLovin SDK (not rebuilt): its deferred steps; they do nothing here.
package com.applovin.impl;

public class p9_2 {
    public static void a(p9_2 target, String value) {
    }
}
