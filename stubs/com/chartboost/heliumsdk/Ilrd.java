// Stand-in for the Chartboost SDK (not rebuilt): its impression-level revenue data; a report does nothing here.
package com.chartboost.heliumsdk;

public class Ilrd {
    public static void a(Ilrd ilrd, String placement, org.json.JSONObject data) {
    }
}
