// Stand-in for the AppLovin SDK (not rebuilt): its ad view (type only here).
package com.applovin.impl.adview;

public class b_2 {
}
