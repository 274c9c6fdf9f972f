// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class j0_2 {
    /** Its extractors: none here. */
    public static k8_2[] c() {
        return new k8_2[0];
    }
}
