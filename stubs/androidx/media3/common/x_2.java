// Stand-in for the media engine's tracks: its groups.
package androidx.media3.common;

import java.util.List;

public class x_2 implements d_2 {
    public static final x_2 t = new x_2(java.util.Collections.emptyList());
    public final List groups;

    public x_2(List groups) {
        this.groups = groups;
    }

    /** A group of tracks: whether each is selected. */
    public static final class a_2 implements d_2 {
        public static final d_2.a_2<x_2.a_2> w = bundle -> new x_2.a_2(bundle.getBooleanArray(Integer.toString(4, 36)));
        public final boolean[] selected;

        public a_2(boolean[] selected) {
            this.selected = selected;
        }
    }
}
