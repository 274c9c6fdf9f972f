// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public interface xa_2 { interface a_2 { boolean a(int a, int b, int c, int d, int e); } }
