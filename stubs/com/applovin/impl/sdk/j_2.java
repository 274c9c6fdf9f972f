// Stand-in for the AppLovin SDK (not rebuilt): its SDK instance type.
package com.applovin.impl.sdk;

public class j_2 {
}
