// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class td_2 implements o2_2 {
    public static o2_2 b(android.os.Bundle b) {
        return new td_2();
    }
}
