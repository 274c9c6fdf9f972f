// Stand-in for the Facebook SDK (not rebuilt): its device login dialog; a deferred step does nothing here.
package com.facebook.login;

public class DeviceAuthDialog {
    public static final a_2 D = new a_2();

    public static final class a_2 {
    }

    public void j() {
    }
}
