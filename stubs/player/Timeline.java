// Stand-in for the media engine's player API: the timeline's period.
package player;

public abstract class Timeline {
    public static final class Period implements PlayerBundleable {
        public static final String FIELD_WINDOW_INDEX = "0", FIELD_DURATION = "1", FIELD_POSITION = "2",
                FIELD_PLACEHOLDER = "3", FIELD_AD_STATE = "4";

        public Object id, uid;
        public int windowIndex;
        public long durationUs, positionInWindowUs;
        public ads.AdState adState = ads.AdState.NONE;
        public boolean placeholder;

        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                ads.AdState adState, boolean placeholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adState = adState;
            this.placeholder = placeholder;
            return this;
        }
    }
}
