// Stand-in for the Facebook-style analytics SDK (not rebuilt): its crash guard, handing on to
// crash.CrashShieldHandler.
package a6;

import crash.CrashShieldHandler;

public final class a_2 {
    public static final a_2 a = new a_2();

    /** Whether the crash shield is on. */
    public static boolean c;

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Throwable t, Object o) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
