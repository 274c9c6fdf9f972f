// Stand-in for the Kwai ad SDK (not rebuilt): its background poster; it posts nothing here.
package com.kwai.network.core;

public class b7_2 {
    public static void a(Runnable task) {
    }
}
