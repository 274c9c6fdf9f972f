// Stand-in for the ironSource SDK (not rebuilt): a type it names.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
}
