// Stand-in for the AppLovin SDK (not rebuilt): its deferred steps; they do nothing here.
package com.applovin.impl;

public class u9_2 {
    public static void G(u9_2 target, String value) {
    }
}
