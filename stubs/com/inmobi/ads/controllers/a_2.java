// Stand-in for the InMobi SDK (not rebuilt): an ad unit controller.
package com.inmobi.ads.controllers;

public class a_2 {
}
