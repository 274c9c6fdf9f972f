// Stand-in for the Facebook SDK (not rebuilt): its global state; the SDK is not started here, so it has no
// application context.
package sdk;

import android.content.Context;

public final class SdkState {
    /**
     * Null here; the Facebook SDK throws until it is initialized.
     */
    public static Context appContext() {
        return null;
    }
}
