// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public interface o8_2 { k8_2[] a(); k8_2[] a(android.net.Uri u, java.util.Map m); }
