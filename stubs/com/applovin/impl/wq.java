// Stand-in for the AppLovin SDK (not rebuilt): a type it names.
package com.applovin.impl;

public class wq {
    public static class a_2 {
        public static void h(a_2 target, com.applovin.impl.xq value) {
        }
    }
}
