// Stand-in for the Facebook SDK (not rebuilt): its device identifiers; no advertising id can be had here.
package common;

import android.content.Context;

public class DeviceIdentifiers {
    public static DeviceIdentifiers lookup(Context context) {
        return null;
    }

    public String identifier() {
        return null;
    }
}
