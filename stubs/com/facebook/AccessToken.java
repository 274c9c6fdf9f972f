// Stand-in for the Facebook SDK (not rebuilt): its access token; only the refresh callback type is named here.
package com.facebook;

public class AccessToken {
    public static interface a_2 {
    }
}
