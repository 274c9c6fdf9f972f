// Stand-in for the AppLovin SDK (not rebuilt): its mediated network adapter; its calls do nothing here.
package com.applovin.impl.mediation;

public class g_2 {
    public static void b(g_2 adapter, Runnable step) {
    }

    public static void u(g_2 adapter, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters response, android.app.Activity activity) {
    }
}
