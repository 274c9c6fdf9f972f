// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class tr {
    public static void b(com.applovin.impl.adview.b_2 view) {
    }
}
