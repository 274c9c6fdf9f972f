// Stand-in for the AppLovin SDK (not rebuilt): its player glue (an extractor set, empty here).
package com.applovin.impl;

public final class lr {
    public static k8_2[] d() {
        return new k8_2[0];
    }
}
