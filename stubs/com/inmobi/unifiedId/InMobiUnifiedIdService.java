// Stand-in for the InMobi SDK (not rebuilt): its unified-id service; its calls do nothing here.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel target) {
    }

    public static void b(InMobiUnifiedIdInterface target) {
    }
}
