// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class ye_2 {
    public static Object c(Long value) {
        return value;
    }
}
