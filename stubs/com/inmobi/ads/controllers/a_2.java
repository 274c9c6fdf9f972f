// Stand-in for the InMobi SDK (not rebuilt): an ad unit controller.
package com.inmobi.ads.controllers;

public class a_2 {

    public static void a(a_2 target, org.json.JSONObject value) {
    }

    public static void c(a_2 target, com.inmobi.media.ib_2 value) {
    }
}
