// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public interface k8_2 {}
