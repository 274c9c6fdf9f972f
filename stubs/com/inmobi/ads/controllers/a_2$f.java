// Stand-in for the InMobi SDK (not rebuilt): the ad unit controller's deferred steps; they do nothing here.
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(a_2 target) {
    }

    public static void b(a_2 target) {
    }
}
