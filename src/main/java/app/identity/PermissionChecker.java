/*
 * Combines a runtime permission check with the matching app-op check. The result is 0 when both
 * pass, -1 when the permission is denied or the uid has no package, and -2 when the app-op mode is
 * anything but allowed. checkSelfPermission and checkPermissionForSelf both go through
 * checkPermissionForUid and differ only in the pid, uid and package they pass.
 */
package app.identity;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import appops.AppOpsHelper;
import utils.ObjectUtils;

public final class PermissionChecker {

    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        // The package name is passed only when the caller is this same process. Otherwise null
        // makes checkPermissionForUid look up the uid's packages itself.
        return checkPermissionForUid(context, permission, Binder.getCallingPid(),
                Binder.getCallingUid(),
                (Binder.getCallingPid() == Process.myPid() ? context.getPackageName() : null));
    }

    public static int checkPermissionForUid(@NonNull Context context, @NonNull String permission,
            int pid, int uid, @Nullable String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // A permission with no app-op, or any device below API 23, passes on the permission check
        // alone.
        String op = Build.VERSION.SDK_INT >= 23 ? AppOpsHelper.Api23.permissionToOp(permission) : null;
        if (op == null) {
            return 0;
        }
        String resolvedPackageName = packageName;
        if (resolvedPackageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            // When several packages share the uid, only the first one returned is checked.
            resolvedPackageName = packages[0];
        }
        boolean isSameApp = Process.myUid() == uid && ObjectUtils.areEqual(context.getPackageName(),
                resolvedPackageName);
        int opMode;
        // The two-step check below runs only when the uid and package are this app's own on API 29
        // and above. Both steps must return allowed for the result to be 0.
        if (isSameApp && Build.VERSION.SDK_INT >= 29) {
            // Check the calling uid first, then this app's own op package.
            AppOpsManager manager = AppOpsHelper.Api29.getAppOpsManager(context);
            opMode = AppOpsHelper.Api29.checkOpNoThrow(manager, op, Binder.getCallingUid(), resolvedPackageName);
            if (opMode == AppOpsManager.MODE_ALLOWED) {
                opMode = AppOpsHelper.Api29.checkOpNoThrow(manager, op, uid,
                        AppOpsHelper.Api29.getOpPackageName(context));
            }
        } else {
            // For another app, or on older APIs, the op is noted as a proxy for the resolved
            // package.
            opMode = AppOpsHelper.noteProxyOp(context, op, resolvedPackageName);
        }
        return (opMode != AppOpsManager.MODE_ALLOWED ? -2
                : 0);
    }

    public static int checkPermissionForSelf(@NonNull Context context, @NonNull String permission) {
        return checkPermissionForUid(context, permission, Process.myPid(), Process.myUid(),
                context.getPackageName());
    }
}
