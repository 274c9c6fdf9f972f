// Stand-in for the Facebook-style analytics SDK (not rebuilt): its feature manager; a feature check
// calls back
// at once with whether the feature is on (all are on unless the SDK turned one off).
package v5;

import java.util.EnumSet;

public final class l_2 {
    public static final l_2 a = new l_2();
    public static final EnumSet<b_2> disabled = EnumSet.noneOf(b_2.class);

    public interface a_2 {
        void f(boolean enabled);
    }

    public enum b_2 {
        CrashReport,
        ErrorReport,
        AnrReport,
        CrashShield,
        ThreadCheck
    }

    /**
     * Facebook's SDK answers after its gatekeepers load; here it answers at once.
     */
    public static void a(b_2 feature, a_2 callback) {
        callback.f(c(feature));
    }

    public static boolean c(b_2 feature) {
        return !disabled.contains(feature);
    }
}
