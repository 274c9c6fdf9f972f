// Stand-in for the vendor OAID plugin's fetch trigger (the plugin is an optional library reached by
// reflection, not on any registry). Runs only when the plugin is present; with no plugin there is
// nothing to ask.
package device.util;

import android.content.Context;

public class OaidFetchTask implements Runnable {

    public OaidFetchTask(Context context) {
    }

    @Override
    public void run() {
    }
}
