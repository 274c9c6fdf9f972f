// Stand-in for the AppLovin SDK (not rebuilt): a deferred step; it does nothing here.
package com.applovin.impl;

public class v9_2 {
    public static void E(v9_2 target) {
    }
}
