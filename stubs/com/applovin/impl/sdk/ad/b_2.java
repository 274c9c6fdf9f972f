// Stand-in for the AppLovin SDK (not rebuilt): its ad; the lookup finds nothing here, and its mappers map to nothing.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
    public static Object S(b_2 ad, tl source) {
        return null;
    }

    public static Object E(tl source) {
        return null;
    }

    public static Object M(tl source) {
        return null;
    }

    public static Object O(tl source) {
        return null;
    }

    public static Object H(tl source) {
        return null;
    }

    public static Object I(tl source) {
        return null;
    }

    public static Object P(tl source) {
        return null;
    }

    public static Object T(tl source) {
        return null;
    }

    public static Object W(tl source) {
        return null;
    }

    public static Object x(tl source) {
        return null;
    }
}
