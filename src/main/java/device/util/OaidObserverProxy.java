package device.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import sdk.oaid.OaidLoader;
import sdk.oaid.PreferenceCache;

/**
 * Receives the OAID plugin's observer callbacks: a String argument is the OAID, which is cached
 * for OaidLoader and later starts.
 */
public class OaidObserverProxy implements InvocationHandler {

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (args != null && args.length > 0 && args[0] instanceof String && !((String) args[0]).isEmpty()) {
            PreferenceCache.InstanceHolder.instance.putString("oaid", (String) args[0]);
            OaidLoader.oaidReady = true;
        }
        return null;
    }
}
