// Stand-in for the InMobi SDK (not rebuilt): deferred steps; they do nothing here.
package com.inmobi.media;

public class n6_2 {
    public static void a(n6_2 target) {
    }

    public static void b(n6_2 target) {
    }

    public static void c(n6_2 target) {
    }
}
