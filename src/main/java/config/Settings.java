package config;

import java.util.Collections;
import java.util.Set;

/**
 * Setting names the network layer reads; none are defined yet.
 */
public final class Settings {
    public static final Set<String> names = Collections.emptySet();

    private Settings() {
    }
}
