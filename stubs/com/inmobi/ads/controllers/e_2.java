// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.ads.controllers;

public class e_2 {
    public static void p(e_2 target, byte[] value) {
    }

    public static void q(e_2 target, com.inmobi.ads.InMobiAdRequestStatus status) {
    }

    public static void j(e_2 target, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
