// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class a8_2 implements o2_2 {
    public static o2_2 c(android.os.Bundle b) {
        return new a8_2();
    }
}
