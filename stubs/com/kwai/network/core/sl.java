// Stand-in for the Kwai ad SDK (not rebuilt): its deferred steps; they do nothing here.
package com.kwai.network.core;

public class sl {
    public static void a(sl target) {
    }
}
