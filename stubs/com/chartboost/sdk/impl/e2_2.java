// Stand-in for the Chartboost SDK (not rebuilt): a type its glue passes on.
package com.chartboost.sdk.impl;

public class e2_2 {
}
