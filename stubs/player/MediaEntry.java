// Stand-in for the media engine's player API: the media item's clipping configuration.
package player;

public final class MediaEntry {
    public static final class Clipping implements PlayerBundleable {
        public static final Clipping UNSET = new Builder().build();
        public static final String FIELD_START = "0",
                FIELD_END = "1",
                FIELD_RELATIVE_TO_LIVE = "2",
                FIELD_RELATIVE_TO_DEFAULT = "3",
                FIELD_STARTS_AT_KEY_FRAME = "4";
        public final long startMs, endMs;
        public final boolean relativeToLive, relativeToDefault, startsAtKeyFrame;

        Clipping(Builder builder) {
            startMs = builder.startMs;
            endMs = builder.endMs;
            relativeToLive = builder.relativeToLive;
            relativeToDefault = builder.relativeToDefault;
            startsAtKeyFrame = builder.startsAtKeyFrame;
        }

        public static final class Builder {
            /**
             * Set without checks, while media3's builder rejects a negative start, or a negative
             * end other than end of source.
             */
            public long startMs, endMs = Long.MIN_VALUE;
            public boolean relativeToLive, relativeToDefault, startsAtKeyFrame;

            public Clipping build() {
                return new Clipping(this);
            }
        }
    }
}
