// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class rw {
    public static k8_2[] a(o8_2 f, android.net.Uri u, java.util.Map m) {
        return f.a();
    }
}
