// Stand-in for the Kwai ad SDK (not rebuilt): its player's timing step; it does nothing here.
package com.kwai.network.core;

public class qo {
    public static void f(qo target, kj info, long first, long second, long third) {
    }
}
