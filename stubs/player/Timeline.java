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

        public android.os.Bundle toBundle() {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putInt(FIELD_WINDOW_INDEX, windowIndex);
            bundle.putLong(FIELD_DURATION, durationUs);
            bundle.putLong(FIELD_POSITION, positionInWindowUs);
            bundle.putBoolean(FIELD_PLACEHOLDER, placeholder);
            if (adState != ads.AdState.NONE) {
                bundle.putBundle(FIELD_AD_STATE, adState.toBundle());
            }
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Period)) {
                return false;
            }
            Period other = (Period) o;
            return java.util.Objects.equals(id, other.id) && java.util.Objects.equals(uid, other.uid)
                    && windowIndex == other.windowIndex && durationUs == other.durationUs
                    && positionInWindowUs == other.positionInWindowUs && adState.equals(other.adState)
                    && placeholder == other.placeholder;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(windowIndex, durationUs, positionInWindowUs, placeholder);
        }
    }
}
