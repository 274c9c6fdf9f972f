// Stand-in for the media engine's flag set: the event flags one listener got in one iteration, ascending.
package androidx.media3.common;

import android.util.SparseBooleanArray;

public final class g_2 {
    private final SparseBooleanArray flags;

    public g_2(SparseBooleanArray flags, Object unused) {
        this.flags = flags;
    }

    /** The flag at index. */
    public int a(int index) {
        return flags.keyAt(index);
    }

    /** The number of flags. */
    public int b() {
        return flags.size();
    }
}
