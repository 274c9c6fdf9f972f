// Stand-in for the Facebook-style analytics SDK (not rebuilt): its crash guard, handing on to
// crash.CrashShieldHandler.
package fbsafety;

import crash.CrashShieldHandler;

public final class CrashShield {
    public static boolean isObjectCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Throwable t, Object o) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
