/*
 * Checks whether a throwable is one of two platform DRM exceptions using instanceof, so a null
 * argument yields false rather than throwing.
 */
package drm;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Needs API 18 because both exception classes it tests against are platform classes from that
 * level.
 */
@RequiresApi(18)
public final class DrmExceptionUtil {
    @DoNotInline
    public static boolean isDeniedByServerException(@Nullable Throwable throwable) {
        return throwable instanceof DeniedByServerException;
    }

    @DoNotInline
    public static boolean isNotProvisionedException(@Nullable Throwable throwable) {
        return throwable instanceof NotProvisionedException;
    }
}
