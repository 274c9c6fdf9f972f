// Stand-in for the AppLovin SDK (not rebuilt): a type its player glue passes on.
package com.applovin.impl;

public class f9 implements o2_2 {
    public static o2_2 b(android.os.Bundle bundle) {
        return new f9();
    }
}
