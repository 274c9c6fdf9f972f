// Stand-in for the AppLovin SDK (not rebuilt): a list adapter; a data change does nothing here.
package com.applovin.impl;

public class ec_2 {
    public void notifyDataSetChanged() {
    }
}
