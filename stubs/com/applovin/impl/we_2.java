// Stand-in for the AppLovin SDK (not rebuilt): its player glue.
package com.applovin.impl;

public interface we_2 { interface a_2 { Object a_7(Object o); } }
