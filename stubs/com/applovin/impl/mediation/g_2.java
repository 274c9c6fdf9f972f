// Stand-in for the AppLovin SDK (not rebuilt): its mediated network adapter.
package com.applovin.impl.mediation;

public class g_2 {
}
