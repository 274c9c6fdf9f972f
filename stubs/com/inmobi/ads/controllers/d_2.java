// Stand-in for the InMobi SDK (not rebuilt): an ad unit controller; a deferred step does nothing here.
package com.inmobi.ads.controllers;

public class d_2 {
    public static void B(d_2 target) {
    }
}
