// Stand-in for the AppLovin SDK (not rebuilt): its mediation service; the call does nothing here.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void d(MediationServiceImpl service, g_2 adapter, com.applovin.impl.fi_2 loader, String waterfall) {
    }
}
