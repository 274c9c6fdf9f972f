/*
 * Answers whether a service may be used; every call returns true.
 */
package app.service;

import com.kuaishou.commercial.utility.ioc.interfaces.Service;

public final class ServiceGate {
    public static boolean canUseService(Service service) {
        return true;
    }
}
