/*
 * Keeps the _network_type user property in step with connectivity callbacks. A lost network sets
 * it to 0. Each capability change is classified on a new single-thread executor: Wi-Fi gives 9,
 * and cellular gives a code mapped from the telephony network type.
 */
package tracking;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.concurrent.Executors;

import utils.ObjectUtils;
import device.util.SdkUtils;
import log.Logger;

public class NetworkChangeListener extends ConnectivityManager.NetworkCallback {
    /**
     * Last cellular code written, or -1 before any; Wi-Fi changes do not update it.
     */
    public int lastNetworkType = -1;

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLost(Network network) {
        SdkUtils.putUserProperty("_network_type", 0);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
        if (ObjectUtils.isNotNull(networkCapabilities)) {
            // The classification runs off the callback thread, with a new executor for each
            // change.
            Executors.newSingleThreadExecutor().submit(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    int previousNetworkType = NetworkChangeListener.this.lastNetworkType;
                    try {
                        // Starts at 1, which telephony code 0 keeps; every other code overwrites
                        // it. Example: code 13 gives 4, and an unlisted code such as 19 gives -1.
                        int networkType = 1;
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            SdkUtils.putUserProperty("_network_type", 9);
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            // Reading the telephony type can throw, for example a
                            // SecurityException without permission; the catch then logs the error
                            // and leaves the property unchanged.
                            switch (((TelephonyManager) SolarEngineGlobal.InstanceHolder.instance.context.getSystemService("phone")).getNetworkType()) {
                                case 0:
                                    break;
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                case 16:
                                    networkType = 2;
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 3;
                                    break;
                                case 13:
                                    networkType = 4;
                                    break;
                                case 18:
                                    networkType = 6;
                                    break;
                                case 20:
                                    networkType = 5;
                                    break;
                                default:
                                    networkType = -1;
                                    break;
                            }
                            SdkUtils.putUserProperty("_network_type", networkType);
                            NetworkChangeListener.this.lastNetworkType = networkType;
                        }
                    } catch (Exception e) {
                        // The error reaches logcat only when the logger is enabled, and nothing is
                        // rethrown.
                        Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
                        String message = e.toString();
                        if (logger.enabled) {
                            Log.e("SolarEngineSDK.SENetworkChangeListener", message);
                        }
                    }
                }
            });
        }
    }
}
