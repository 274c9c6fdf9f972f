package app.media.factory;

import java.util.HashSet;

/**
 * Registers module names and keeps their comma-separated list, starting with "media3.common".
 *
 * Thread-safe: register() is synchronized.
 */
public final class ModuleRegistry {

    public static final HashSet<String> modules = new HashSet<>();
    public static String moduleNames = "media3.common";

    /**
     * Registers a module name and appends it to the list, unless it was already registered.
     */
    public static synchronized void register(String name) {
        // add() returns false for a name already present, so repeats are dropped. Registering a,
        // b, a gives "media3.common, a, b".
        if (modules.add(name)) {
            moduleNames = String.valueOf(moduleNames) + ", " + name;
        }
    }
}
