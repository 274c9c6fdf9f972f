// Stand-in for the Facebook SDK (not rebuilt): its device login dialog; a deferred step does nothing here.
package com.facebook.login;

public class DeviceAuthDialog {
    public void j() {
    }
}
