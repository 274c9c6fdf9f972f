// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class cl implements o2_2 {
    public static o2_2 d(android.os.Bundle b) {
        return new cl();
    }
}
