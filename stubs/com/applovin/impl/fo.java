// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public final class fo implements o2_2 {
    public static o2_2 b(android.os.Bundle b) {
        return new fo();
    }

    public static final class b_2 implements o2_2 {
        public static o2_2 b(android.os.Bundle b) {
            return new b_2();
        }
    }

    public static final class d_2 implements o2_2 {
        public static o2_2 b(android.os.Bundle b) {
            return new d_2();
        }
    }
}
