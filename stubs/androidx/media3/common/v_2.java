// Stand-in for the media engine (media3 copy): the track selection overrides, by track group.
package androidx.media3.common;

public final class v_2 implements d_2 {
    public static v_2 t = new v_2(new com.google.common.collect.w_2.a_2<>(0).a());
    public final com.google.common.collect.w_2 overrides;

    public v_2(com.google.common.collect.w_2 overrides) {
        this.overrides = overrides;
    }

    /** One track selection override: the track group n and its tracks. */
    public static final class a_2 implements d_2 {
        public static d_2.a_2<v_2.a_2> u = app.media.factory.TypedFactory.KIND_2;
        public Object n;
        public final java.util.List<Integer> tracks;

        public a_2(t_2 group) {
            this(group, java.util.Collections.emptyList());
        }

        /**
         * Unlike the media library's override, indices outside the group are accepted here rather
         * than rejected with IndexOutOfBoundsException.
         */
        public a_2(t_2 group, java.util.List<Integer> tracks) {
            this.n = group;
            this.tracks = tracks;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }
}
