// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class i_2 implements k8_2 {
    public static k8_2[] c() {
        return new k8_2[] {new i_2()};
    }
}
