// Stand-in for the Facebook-style analytics SDK (not rebuilt): its crash guard, handing on to
// crash.CrashShieldHandler.
package safety;

import crash.CrashShieldHandler;

public final class ErrorGuard {
    public static boolean isBlocked(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handle(Throwable t, Object o) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
