// Stand-in for the media engine (media3 copy): the track selector's selection override.
package n1;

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
    }
}
