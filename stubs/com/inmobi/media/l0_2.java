// Stand-in for the InMobi SDK (not rebuilt): an ad container.
package com.inmobi.media;

public class l0_2 {
}
