// Stand-in for the Kwai ad SDK (not rebuilt): its player's value types.
package com.kwai.network.core;

public class wk {
    public static class b_2 {
    }

    public static class f_2 {
    }
}
