// Stand-in for the AppLovin SDK (not rebuilt): a type its player glue passes on.
package com.applovin.impl;

public class bf_2 {
}
