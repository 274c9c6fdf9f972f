// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class cp implements k8_2 {
    public static k8_2[] e() {
        return new k8_2[] {new cp()};
    }
}
