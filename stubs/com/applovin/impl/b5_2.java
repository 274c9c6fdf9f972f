// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class b5_2 implements o2_2 {
    public static o2_2 b(android.os.Bundle b) {
        return new b5_2();
    }
}
