// Stand-in for the AppLovin SDK (not rebuilt): a type it names.
package com.applovin.impl;

public class q1_2 {
    public static class a_2 {
        public static void b(a_2 target, String value) {
        }
    }
}
