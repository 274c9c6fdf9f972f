// Stand-in for the ironSource SDK (not rebuilt): its deferred steps; they do nothing here.
package com.ironsource;

public class fp {
    public static void b(fp target, com.ironsource.mediationsdk.testSuite.TestSuiteActivity activity) {
    }
}
