// Stand-in for the Facebook SDK (not rebuilt): its crash shield: an object whose code threw is marked crashing and skipped afterwards.
package crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        // Only records o; the Facebook SDK may report e too.
        crashingObjects.add(o);
    }
}
