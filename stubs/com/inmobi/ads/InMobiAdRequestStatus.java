// Stand-in for the InMobi SDK (not rebuilt): a type it names.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
