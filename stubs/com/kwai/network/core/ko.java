// Stand-in for the Kwai ad SDK (not rebuilt): its player's timing step; it does nothing here.
package com.kwai.network.core;

public class ko {
    public static void f(ko target, long first, long second, long third) {
    }
}
