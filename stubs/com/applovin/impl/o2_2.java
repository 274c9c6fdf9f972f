// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public interface o2_2 { interface a_2 { o2_2 a(android.os.Bundle b); } }
