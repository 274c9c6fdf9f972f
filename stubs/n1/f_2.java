// Stand-in for the media engine (media3 copy): the track selector's selection override.
package n1;

import android.os.Bundle;

import java.util.Arrays;

public class f_2 {
    public static final class f_3 implements androidx.media3.common.d_2 {
        public final int groupIndex, type;
        public final int[] tracks;

        public f_3(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.type = type;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt(a(0), groupIndex);
            bundle.putIntArray(a(1), tracks);
            bundle.putInt(a(2), type);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof f_3 && ((f_3) o).groupIndex == groupIndex && ((f_3) o).type == type
                    && Arrays.equals(((f_3) o).tracks, tracks);
        }

        @Override
        public int hashCode() {
            return 31 * groupIndex + type;
        }
    }
}
