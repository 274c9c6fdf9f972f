// Stand-in for the Chartboost SDK (not rebuilt): its banner refresher; a refresh does nothing here.
package com.chartboost.heliumsdk.controllers.banners;

public class AdRefresher {
    public static void a(AdRefresher refresher) {
    }
}
