/*
 * BooleanState is an immutable value holding one boolean flag, with a shared DEFAULT instance for
 * false and value-based equality and hashing.
 */
package app.player.events;

import androidx.annotation.Nullable;

public final class BooleanState {
    public static final BooleanState DEFAULT = new BooleanState(false);
    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BooleanState.class != obj.getClass()) {
            return false;
        }
        return this.enabled == ((BooleanState) obj).enabled;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is 1 for false and 0 for true, so it matches equals, which compares only the
        // flag.
        return !this.enabled ? 1 : 0;
    }
}
