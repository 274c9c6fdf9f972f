// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl.sdk.ad;

public final class b_2 {
    public static Object H(com.applovin.impl.tl t) {
        return null;
    }

    public static Object I(com.applovin.impl.tl t) {
        return null;
    }

    public static Object P(com.applovin.impl.tl t) {
        return null;
    }

    public static Object T(com.applovin.impl.tl t) {
        return null;
    }

    public static Object W(com.applovin.impl.tl t) {
        return null;
    }

    public static Object x(com.applovin.impl.tl t) {
        return null;
    }
}
