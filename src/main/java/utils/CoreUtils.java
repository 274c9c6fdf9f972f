package utils;

import android.text.TextUtils;
import android.util.Log;

import device.util.PrefsStore;
import device.util.AndroidIdUtil;
import kotlin.jvm.internal.Intrinsics;
import tracking.SolarEngineGlobal;

import java.util.Arrays;

public class CoreUtils {
    public String channel;

    /**
     * Zero gives an empty array. A negative capacity throws IllegalArgumentException.
     */
    public static final Object[] createArray(int capacity) {
        if (!(capacity >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[capacity];
    }

    /**
     * Pads with nulls or truncates. Length 3 to i=5 adds two trailing nulls, and a negative i
     * throws NegativeArraySizeException.
     */
    public static final Object[] copyArray(Object[] copyArrayOfUninitializedElements, int i) {
        Intrinsics.checkNotNullParameter(copyArrayOfUninitializedElements, "<this>");
        Object[] copyOf = Arrays.copyOf(copyArrayOfUninitializedElements, i);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    public static void logVerbose(String tag, String message) {
        // 2 is Log.VERBOSE, so nothing is written unless the tag is loggable at verbose.
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, message);
        }
    }

    public static void logWarning(String tag, String message) {
        // 5 is Log.WARN.
        if (Log.isLoggable(tag, 5)) {
            Log.w(tag, message);
        }
    }

    public static final void clearElement(Object[] array, int index) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array[index] = null;
    }

    /**
     * Clears fromIndex inclusive to toIndex exclusive. If fromIndex >= toIndex, nothing is
     * cleared.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (int index = fromIndex; index < toIndex; index++) {
            clearElement(array, index);
        }
    }

    public static final Class loadClassOrNull(ClassLoader loader, String fqName) {
        Intrinsics.checkNotNullParameter(loader, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            // With false, the class is loaded without running its static initializers. A missing
            // class gives null.
            Class clazz = Class.forName(fqName, false, loader);
            return clazz;
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public String getVisitorId() {
        // When ObjectUtils.isNotNull(null) is true, no ID is looked up.
        if (ObjectUtils.isNotNull(null)) {
            return null;
        }
        String sharedPreferences = PrefsStore.getStringCached("visitor_id", "");
        // Falls back in order to visitor_id, distinct_id, the android id, then UUID. Each null or empty
        // result moves on, and the last result is returned even if it is empty.
        if (TextUtils.isEmpty(sharedPreferences)) {
            sharedPreferences = PrefsStore.getString("distinct_id");
            if (TextUtils.isEmpty(sharedPreferences)) {
                sharedPreferences = AndroidIdUtil.getAndroidId(SolarEngineGlobal.InstanceHolder.instance.context);
                if (TextUtils.isEmpty(sharedPreferences)) {
                    sharedPreferences = PrefsStore.getString("UUID");
                }
            }
        }
        return sharedPreferences;
    }

    public String getAccountId() {
        if (TextUtils.isEmpty(null)) {
            return PrefsStore.getStringCached("account_id", "");
        }
        return null;
    }
}
