// Stand-in for the second player copy's track selector: its parameters, the track info
// factory and the text and video track infos that factory builds.
package trackselection;

import com.google.common.collect.r0_2;

import java.util.List;

import tracks.TrackGroup;

public final class TrackSelector {
    public static final r0_2<Integer> FORMAT_VALUE_ORDERING = new r0_2<>();

    public static final class Parameters {
        public final int maxWidth;
        public final int maxHeight;
        public final boolean orientationMayChange;

        public Parameters(int maxWidth, int maxHeight, boolean orientationMayChange) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.orientationMayChange = orientationMayChange;
        }
    }

    public abstract static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;

        TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
        }

        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    public static final class TextTrackInfo extends TrackInfo {
        public final Parameters parameters;
        public final int formatSupport;
        public final String selectedAudioLanguage;

        public TextTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters,
                int formatSupport, String selectedAudioLanguage) {
            super(rendererIndex, trackGroup, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }

    public static final class VideoTrackInfo extends TrackInfo {
        public final Parameters parameters;
        public final int formatSupport;
        public final int mixedMimeTypeAdaptationSupports;
        public final boolean isWithinMaxConstraints;

        public VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters,
                int formatSupport, int mixedMimeTypeAdaptationSupports, boolean isWithinMaxConstraints) {
            super(rendererIndex, trackGroup, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.mixedMimeTypeAdaptationSupports = mixedMimeTypeAdaptationSupports;
            this.isWithinMaxConstraints = isWithinMaxConstraints;
        }
    }
}
