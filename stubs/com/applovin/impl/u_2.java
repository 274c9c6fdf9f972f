// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class u_2 {
    public static final class a_2 implements o2_2 {
        public static o2_2 b(android.os.Bundle b) {
            return new u_2.a_2();
        }
    }
}
