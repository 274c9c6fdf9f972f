// Stand-in for the AppLovin SDK (not rebuilt): a deferred step; it does nothing here.
package com.applovin.impl;

public class sg_2 {
    public static void s(sg_2 target) {
    }
}
