/*
 * Collects device, app and locale facts for reporting. Each static method reads one value from
 * Build, the default TimeZone or Locale, the Context's resources, WindowManager or PackageManager.
 * Most methods that take a Context return a fixed fallback (0, -1, "", false or null) when it is
 * null. Several lookups catch their failures and log them through the global SolarEngineGlobal
 * event sender instead of throwing. getDistinctIdInfo reads the user profile held by that same
 * global instance, and getVersionCode and getVersionName share the synchronized getPackageInfo.
 */
package device.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import utils.ObjectUtils;
import tracking.SolarEngineGlobal;
import model.UserProfile;

public final class DeviceInfoUtils {
    /**
     * Brand and model are joined with no separator, so brand "abc" and model "X1" give "abcX1";
     * the empty default is returned only if the concatenation throws.
     */
    public static String getDeviceModel() {
        String deviceModel = "";
        try {
            deviceModel = Build.BRAND + Build.MODEL;
        } catch (Exception e) {
        }
        return deviceModel;
    }

    /**
     * Returns an empty map when there is no user profile, otherwise both keys. An empty or null id
     * is replaced by "" and its type forced to -1001, so readers never see a null id.
     */
    public static Map<Object, Object> getDistinctIdInfo() {
        HashMap<Object, Object> result = new HashMap<Object, Object>();
        UserProfile user_profile = SolarEngineGlobal.InstanceHolder.instance.getUserProfile();
        if (ObjectUtils.isNull(user_profile)) {
            return result;
        }
        int _distinct_id_type = user_profile.distinctIdType;
        String _distinct_id = user_profile.getDistinctId();
        if (TextUtils.isEmpty(_distinct_id)) {
            _distinct_id = "";
            _distinct_id_type = -1001;
        }
        result.put("distinctId", _distinct_id);
        result.put("distinctIdType", _distinct_id_type);
        return result;
    }

    /**
     * Reads the default display's height in pixels through WindowManager, or 0 for a null context;
     * getScreenWidth does the same for the width.
     */
    public static int getScreenHeight(Context context) {
        if (ObjectUtils.isNull(context)) {
            return 0;
        }
        return ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getHeight();
    }

    public static int getScreenWidth(Context context) {
        if (ObjectUtils.isNull(context)) {
            return 0;
        }
        return ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getWidth();
    }

    /**
     * Uses the raw offset, which leaves out daylight saving, converted from milliseconds to
     * minutes and then formatted as absolute hours and minutes. For example, -18000000 ms gives
     * -300 minutes, sign '-', 5 and 0, so "GMT-05:00", and 19800000 ms gives 330 minutes and
     * "GMT+05:30".
     */
    public static String getTimeZoneOffset() {
        char sign;
        int offset = TimeZone.getDefault().getRawOffset() / 60000;
        if (offset < 0) {
            sign = '-';
            offset = -offset;
        } else {
            sign = '+';
        }
        StringBuilder time_zone_offset_str = new StringBuilder(9);
        time_zone_offset_str.append("GMT");
        time_zone_offset_str.append(sign);
        appendPadded(time_zone_offset_str, 2, offset / 60);
        time_zone_offset_str.append(':');
        appendPadded(time_zone_offset_str, 2, offset % 60);
        return time_zone_offset_str.toString();
    }

    /**
     * Left-pads the decimal value with zeros to at least length characters: length 2 and value 5
     * append "05", and a value already that long or longer is appended unchanged.
     */
    public static void appendPadded(StringBuilder time_zone_offset_str, int length, int offset) {
        String offset_str = Integer.toString(offset);
        for (int i = 0; i < length - offset_str.length(); i++) {
            time_zone_offset_str.append('0');
        }
        time_zone_offset_str.append(offset_str);
    }

    /**
     * Returns null for a null context, an empty key, missing meta-data or an absent key. Only
     * NameNotFoundException is caught and logged; other exceptions reach the caller.
     */
    public static String getMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        return metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
        return null;
    }

    /**
     * Any exception is logged and yields "", and a null label also leaves the result empty.
     */
    public static String getAppName(Context context) {
        String appName = "";
        if (ObjectUtils.isNull(context)) {
            return appName;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            CharSequence pre_app_name = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).loadLabel(packageManager);
            if (!ObjectUtils.isNull(pre_app_name)) {
                appName = pre_app_name.toString();
            }
            return appName;
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            return "";
        }
    }

    public static String getPackageName(Context context) {
        if (ObjectUtils.isNull(context)) {
            return null;
        }
        return context.getPackageName();
    }

    public static float getScreenDensity(Context context) {
        if (ObjectUtils.isNull(context)) {
            return 0.0f;
        }
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns -1 for a null context or when the package lookup throws, after logging the
     * throwable.
     */
    public static int getVersionCode(Context context) {
        if (ObjectUtils.isNull(context)) {
            return -1;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageInfo(context, context.getPackageName());
        } catch (Throwable e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logThrowable(e);
        }
        return ObjectUtils.isNotNull(packageInfo) ? packageInfo.versionCode : -1;
    }

    /**
     * Returns "" for a null context but null when the package lookup fails, so callers must handle
     * both.
     */
    public static String getVersionName(Context context) {
        if (ObjectUtils.isNull(context)) {
            return "";
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageInfo(context, context.getPackageName());
        } catch (Throwable e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logThrowable(e);
        }
        return ObjectUtils.isNotNull(packageInfo) ? packageInfo.versionName : null;
    }

    /**
     * Being static synchronized, it holds the class lock, so concurrent version lookups run one at
     * a time; NameNotFoundException is left to the caller.
     */
    public static synchronized PackageInfo getPackageInfo(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, 0);
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Returns text such as "en_US", or null when there is no default locale or reading it throws.
     */
    public static String getLocale() {
        try {
            Locale locale = Locale.getDefault();
            if (ObjectUtils.isNull(locale)) {
                return null;
            }
            return locale.toString();
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            return null;
        }
    }

    /**
     * Masks screenLayout down to its size bits and accepts any size at or above
     * SCREENLAYOUT_SIZE_LARGE.
     */
    public static boolean isLargeScreen(Context context) {
        if (ObjectUtils.isNull(context)) {
            return false;
        }
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
