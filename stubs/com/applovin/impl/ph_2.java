// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class ph_2 implements o2_2 {
    public static o2_2 b(android.os.Bundle bundle) {
        return new ph_2();
    }
}
