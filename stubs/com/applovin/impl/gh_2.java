// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class gh_2 implements o2_2 {
    public static o2_2 d(android.os.Bundle b) {
        return new gh_2();
    }
}
