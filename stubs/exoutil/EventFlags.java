// Stand-in for the second player copy's flag set: the event flags one listener got in one iteration, ascending.
package exoutil;

import android.util.SparseBooleanArray;

public final class EventFlags {
    private final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.size();
    }

    public int get(int index) {
        return flags.keyAt(index);
    }
}
