// Stand-in for the Meta install-referrer connector (reads another app's content provider, not on
// any registry). init calls it only when a Meta app id is configured, which it never is; a device
// without the Facebook app answers nothing.
package permission;

import android.content.Context;

import referrer.MetaInstallReferrerCallback;

public final class PermissionHelper {

    public static final class InstanceHolder {
        public static final PermissionHelper instance = new PermissionHelper();
    }

    public void permissionHelper(Context context, String metaAppId, MetaInstallReferrerCallback callback) {
    }
}
