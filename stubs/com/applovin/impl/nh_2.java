// Stand-in for the AppLovin SDK (not rebuilt): a type its player glue passes on.
package com.applovin.impl;

public class nh_2 implements o2_2 {
    public nh_2() {
    }

    public nh_2(android.os.Bundle bundle) {
    }
}
