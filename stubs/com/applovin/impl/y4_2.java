// Stand-in for the AppLovin SDK (not rebuilt): a deferred step; it does nothing here.
package com.applovin.impl;

public class y4_2 {
    public static void g(y4_2 target) {
    }
}
