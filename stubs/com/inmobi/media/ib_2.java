// Stand-in for the InMobi SDK (not rebuilt): a type it names.
package com.inmobi.media;

public class ib_2 {
}
