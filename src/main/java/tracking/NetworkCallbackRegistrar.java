/*
 * Registers a NetworkChangeListener with the system connectivity service for a default
 * NetworkRequest, using the global context. Without a context or connectivity service nothing is
 * registered.
 */
package tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import utils.ObjectUtils;

public class NetworkCallbackRegistrar implements Runnable {

    public NetworkCallbackRegistrar(AttributionManager manager) {
    }

    @Override
    public void run() {
        try {
            Context context = SolarEngineGlobal.InstanceHolder.instance.context;
            if (ObjectUtils.isNotNull(context)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest networkRequest = new NetworkRequest.Builder().build();
                NetworkChangeListener networkChangeListener = new NetworkChangeListener();
                if (ObjectUtils.isNotNull(connectivityManager) && ObjectUtils.isNotNull(networkRequest)) {
                    // Registration needs the network-state permission. A SecurityException from
                    // this call is swallowed by the empty catch, like any other failure, with no
                    // report.
                    connectivityManager.registerNetworkCallback(networkRequest, networkChangeListener);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
