// Stand-in for androidx-core's app-op helper (its per-API parts are not public there): hands on
// to androidx's AppOpsManagerCompat and to the platform's AppOpsManager.
package appops;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

public final class AppOpsHelper {
    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        return AppOpsManagerCompat.noteProxyOp(context, op, proxiedPackageName);
    }

    public static final class Api23 {
        public static String permissionToOp(String permission) {
            return AppOpsManagerCompat.permissionToOp(permission);
        }
    }

    public static final class Api29 {
        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
            return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
