package app.media.factory;

import java.util.HashSet;

/**
 * Registra i nomi dei moduli e ne mantiene l'elenco separato da virgole,
 * a partire da "media3.common".
 *
 * Thread-safe: register() è sincronizzata.
 */
public final class ModuleRegistry {

    public static final HashSet<String> modules = new HashSet<>();
    public static String moduleNames = "media3.common";

    /**
     * Registra il nome di un modulo e lo aggiunge all'elenco, se non era già registrato.
     */
    public static synchronized void register(String name) {
        // add() returns false for a name already present, so repeats are dropped. Registering a,
        // b, a gives "media3.common, a, b".
        if (modules.add(name)) {
            moduleNames = String.valueOf(moduleNames) + ", " + name;
        }
    }
}
