// Stand-in for the InMobi SDK (not rebuilt): its event sender; a send does nothing here.
package com.inmobi.media;

public class g6 {
    public static void c(g6 sender, String first, String second) {
    }
}
