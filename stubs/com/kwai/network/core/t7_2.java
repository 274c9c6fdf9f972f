// Stand-in for the Kwai ad SDK (not rebuilt): its error reporter; it reports nothing here.
package com.kwai.network.core;

public class t7_2 {
    public static void a(Throwable error) {
    }
}
