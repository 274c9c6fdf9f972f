/*
 * Decides whether the device is online and classifies the connection into integer codes: 0 for
 * none, 9 for Wi-Fi, 1 when the type is unknown or unreadable, and 2 to 5 for mobile categories.
 * isNetworkConnected combines ConnectivityManager checks with getMobileNetworkType's table, then
 * consults the global remote configuration for code 2. getNetworkType is a separate classifier
 * built on the older per-type NetworkInfo queries and has its own smaller table. Permission checks
 * go through EventUtils, whose grantedPermissions set remembers a granted READ_PHONE_STATE across
 * calls.
 */
package device.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import utils.ObjectUtils;
import log.Logger;
import tracking.SolarEngineGlobal;

public class NetworkUtils {
    /**
     * A null context, a missing ACCESS_NETWORK_STATE permission and any exception all leave
     * network_type at 1 and so report connected. Only code 0 (no usable active network) or a
     * disallowed code 2 returns false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean is_WIFI_NETWORK;
        if (ObjectUtils.isNull(context)) {
            return true;
        }
        int network_type = 1;
        try {
            if (!EventUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                network_type = 1;
                if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                    Log.w("SolarEngineSDK.NetworkUtils", "请在AndroidManifest.xml文件注册权限android.permission.ACCESS_NETWORK_STATE");
                    network_type = 1;
                }
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // getMobileNetworkType never returns 0, so this path can only report offline
                // through the 2G rule.
                if (connectivityManager == null) {
                    network_type = getMobileNetworkType(context, (TelephonyManager) context.getSystemService("phone"), connectivityManager);
                } else {
                    boolean is_NETWORK_CONNECTED = false;
                    // On API 23+ the active network counts as connected when its capabilities
                    // include one of the checked transports or the validated capability. Older
                    // releases rely on NetworkInfo.isConnected().
                    if (Build.VERSION.SDK_INT >= 23) {
                        Network network = connectivityManager.getActiveNetwork();
                        if (network != null) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || networkCapabilities.hasTransport(7) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
                                is_NETWORK_CONNECTED = true;
                            }
                        }
                    } else {
                        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                        if (activeNetwork != null) {
                            is_NETWORK_CONNECTED = activeNetwork.isConnected();
                        }
                    }
                    if (!is_NETWORK_CONNECTED) {
                        network_type = 0;
                    } else {
                        // Wi-Fi is tested only after connectivity is established: on API 23+ by
                        // the active network's Wi-Fi transport, and before that by the Wi-Fi
                        // NetworkInfo being connected or connecting.
                        if (Build.VERSION.SDK_INT >= 23) {
                            is_WIFI_NETWORK = false;
                            Network activeNetwork2 = connectivityManager.getActiveNetwork();
                            if (activeNetwork2 != null) {
                                NetworkCapabilities networkCapabilities2 = connectivityManager.getNetworkCapabilities(activeNetwork2);
                                if (networkCapabilities2 != null) {
                                    is_WIFI_NETWORK = networkCapabilities2.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                                }
                            }
                        } else {
                            NetworkInfo current_NetWork_Info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            is_WIFI_NETWORK = false;
                            if (current_NetWork_Info != null) {
                                if (current_NetWork_Info.isConnectedOrConnecting()) {
                                    is_WIFI_NETWORK = true;
                                }
                            }
                        }
                        if (is_WIFI_NETWORK) {
                            network_type = 9;
                        } else {
                            // Any connected non-Wi-Fi network, Ethernet or VPN included, goes
                            // through the mobile table; for example, a telephony type of 13 yields
                            // 4.
                            network_type = getMobileNetworkType(context, (TelephonyManager) context.getSystemService("phone"), connectivityManager);
                        }
                    }
                }
            }
        } catch (Exception e) {
            network_type = 1;
        }
        if (network_type == 0) {
            return false;
        }
        // a 2G connection only counts when the configuration allows it
        int allow2g = SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig().allow2g;
        // Every other non-zero code, including the unknown code 1, returns true regardless of
        // allow2g.
        return network_type != 2 || allow2g != 0;
    }

    /**
     * Returns 1 when the permission is missing and 1 after logging any Throwable. It checks the
     * Wi-Fi NetworkInfo first (connected gives 9), then the mobile NetworkInfo (not connected
     * gives 0), and only then reads the telephony type.
     */
    public static int getNetworkType(Context context) {
        int i = 1;
        try {
            if (!EventUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                    Log.w("SolarEngineSDK.NetworkUtils", "请在AndroidManifest.xml文件注册权限android.permission.ACCESS_NETWORK_STATE");
                }
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (!ObjectUtils.isNotNull(networkInfo) || !networkInfo.isConnected()) {
                    NetworkInfo current_Network_Info2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (!ObjectUtils.isNotNull(current_Network_Info2) || !current_Network_Info2.isConnected()) {
                        return 0;
                    }
                    // This table is narrower than getMobileNetworkType's: a telephony type of 7 or
                    // 11 falls to the default 1 here but maps to 2 there, and 18 or 19 give 1 here
                    // but 4 there.
                    switch (((TelephonyManager) context.getSystemService("phone")).getNetworkType()) {
                        case 1:
                        case 2:
                        case 4:
                            return 2;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                            return 3;
                        case 13:
                            return 4;
                        case 20:
                            return 5;
                        default:
                            return 1;
                    }
                } else {
                    return 9;
                }
            }
            return i;
        } catch (Throwable th) {
            Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
            String message = th.toString();
            if (logger.enabled) {
                Log.e("SolarEngineSDK.NetworkUtils", message);
            }
            return 1;
        }
    }

    /**
     * Returns 2, 3, 4 or 5 from the switch below and 1 for anything else, including 0 when no type
     * could be read, so it never returns 0.
     */
    @SuppressLint("MissingPermission")
    public static int getMobileNetworkType(Context context, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        boolean useDataNetworkType;
        int data_network_type = 0;
        if (telephonyManager != null) {
            // Before API 30 the legacy getNetworkType is used. From API 30, getDataNetworkType is
            // used only when READ_PHONE_STATE is granted or the app has carrier privileges.
            if (Build.VERSION.SDK_INT < 30) {
                useDataNetworkType = false;
            } else {
                // Starts as true, so if the reflective check below throws, the exception is logged
                // and getDataNetworkType is still used.
                boolean hasPhoneStatePermission = true;
                try {
                    // READ_PHONE_STATE is checked through ContextCompat once, then remembered as granted
                    if (!EventUtils.grantedPermissions.contains("android.permission.READ_PHONE_STATE")) {
                        Class<?> compatClass;
                        try {
                            int flag = ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS;
                            compatClass = ContextCompat.class;
                        } catch (Exception e) {
                            compatClass = null;
                        }
                        if (compatClass == null) {
                            compatClass = ContextCompat.class;
                            try {
                                int flag = ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS;
                            } catch (Exception e) {
                                compatClass = null;
                            }
                        }
                        // A non-zero checkSelfPermission result means not granted, which logs a
                        // hint and clears the flag. A granted result is added to the shared set so
                        // later calls skip this check.
                        if (compatClass != null && ((Integer) compatClass.getMethod("checkSelfPermission", Context.class, String.class)
                                .invoke(null, context, "android.permission.READ_PHONE_STATE")).intValue() != 0) {
                            if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                                Log.d("SolarEngineSDK.Util",
                                        "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.READ_PHONE_STATE\" />");
                            }
                            hasPhoneStatePermission = false;
                        } else {
                            EventUtils.grantedPermissions.add("android.permission.READ_PHONE_STATE");
                        }
                    }
                } catch (Exception e) {
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                }
                useDataNetworkType = hasPhoneStatePermission || telephonyManager.hasCarrierPrivileges();
            }
            if (useDataNetworkType) {
                data_network_type = telephonyManager.getDataNetworkType();
            } else {
                // On failure the exception is logged and data_network_type stays 0.
                try {
                    data_network_type = telephonyManager.getNetworkType();
                } catch (Exception e) {
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                }
            }
        }
        // Only before API 30, a type still at 0 is replaced by the active NetworkInfo's subtype,
        // so a failed or absent TelephonyManager can still be classified.
        if (data_network_type == 0 && Build.VERSION.SDK_INT < 30 && connectivityManager != null) {
            NetworkInfo current_NetWork_Info = connectivityManager.getActiveNetworkInfo();
            if (current_NetWork_Info != null) {
                data_network_type = current_NetWork_Info.getSubtype();
            }
        }
        // Example: 15 returns 3 and 20 returns 5, while an unlisted value such as 0 or 16 returns
        // 1.
        switch (data_network_type) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return 2;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return 3;
            case 13:
            case 18:
            case 19:
                return 4;
            case 20:
                return 5;
            default:
                return 1;
        }
    }
}
