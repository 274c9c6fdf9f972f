// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class ki_2 implements o2_2 {
    public static o2_2 c(android.os.Bundle bundle) {
        return new ki_2();
    }
}
