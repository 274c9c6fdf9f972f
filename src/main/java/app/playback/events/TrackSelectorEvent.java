/*
 * Builds video track infos for one track group and marks each track as inside or outside a
 * pixel-count cap derived from the selector's maximum width and height. It also dispatches codec
 * or player errors to a listener and forwards a callback to j5_2.d. create ignores kind, reading
 * target as the selection parameters and tracks as an int array indexed by group. invoke uses kind
 * to pick the listener family.
 */
package app.playback.events;

import android.graphics.Point;

import com.google.common.collect.r0_2;
import com.kwai.network.core.j5_2;
import com.kwai.network.core.wk;

import java.util.Arrays;
import java.util.List;

import analytics.AnalyticsListener;
import checks.CollectPreconditions;
import exoplayer.Format;
import exoplayer.PlaybackException;
import exoutil.MathUtil;
import mediautil.ListenerSet;
import exoutil.ExoListenerSet;
import tracks.TrackGroup;
import trackselection.TrackSelector;

public final class TrackSelectorEvent implements ListenerSet.ListenerEvent,
        ExoListenerSet.ExoListenerEvent, TrackSelector.TrackInfo.Factory,
        com.kwai.network.a.b0_2.a_2.b_2 {

    // Selects which listener type this event is dispatched to.
    public final int kind;
    public final Object target;
    public final Object tracks;

    public TrackSelectorEvent(Object target, Object tracks, int kind) {
        this.kind = kind;
        this.target = target;
        this.tracks = tracks;
    }

    @Override
    public List create(int groupIndex, TrackGroup group,
            int[] trackSetIndices) {
        TrackSelector.Parameters selector = (TrackSelector.Parameters) this.target;
        int[] maxTracks = (int[]) tracks;

        r0_2<Integer> preferredColorSpaceIndices = TrackSelector.FORMAT_VALUE_ORDERING;

        // tracks needs an entry for every groupIndex passed in; an out-of-range index throws.
        int rendererIndex = maxTracks[groupIndex];
        int maxWidth = selector.maxWidth;
        int maxHeight = selector.maxHeight;
        boolean orientationMayBeCorrectedByDisplay = selector.orientationMayChange;

        int maxPixelCount;
        // If either bound is Integer.MAX_VALUE there is no cap, and every track counts as within
        // constraints.
        if (maxWidth == Integer.MAX_VALUE || maxHeight == Integer.MAX_VALUE) {
            maxPixelCount = Integer.MAX_VALUE;
        } else {
            maxPixelCount = Integer.MAX_VALUE;
            // The cap becomes the pixel count of the smallest track that nearly fills the bounds
            // fitted to its own aspect ratio; tracks with a non-positive side are skipped.
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                Format format = group.formats[trackIndex];
                if (format.width > 0 && format.height > 0) {
                    int currentPixelCount;

                    int maxFrameHeight;
                    int maxFrameWidth;

                    if (orientationMayBeCorrectedByDisplay
                            && ((format.width > format.height) != (maxWidth > maxHeight))) {
                        // The format's orientation differs from the bounds', so the bounds are swapped.
                        maxFrameHeight = maxWidth;
                        maxFrameWidth = maxHeight;
                    } else {
                        maxFrameHeight = maxHeight;
                        maxFrameWidth = maxWidth;
                    }

                    Point maxBoundsPoint;
                    // Fits the track's aspect ratio inside the bounds by cross-multiplying.
                    // Example: a 1920x1080 track with bounds 1280x720 gives 1920*720 >= 1080*1280,
                    // so the point is 1280 by ceil(1280*1080/1920) = 720.
                    if (format.width * maxFrameHeight >= format.height * maxFrameWidth) {
                        maxBoundsPoint = new Point(maxFrameWidth,
                                MathUtil.ceilDivide(maxFrameWidth * format.height, format.width));
                    } else {
                        maxBoundsPoint = new Point(MathUtil.ceilDivide(maxFrameHeight * format.width, format.height),
                                maxFrameHeight);
                    }

                    currentPixelCount = format.width * format.height;
                    // Uses a 2% tolerance, truncated: against fitted bounds of 1280x720 a side
                    // must reach 1254 and 705. A 1920x1080 track qualifies with 2073600 pixels,
                    // while a 960x540 track fails because 960 < 1254.
                    if (format.width >= (int) (maxBoundsPoint.x * 0.98f)
                            && format.height >= (int) (maxBoundsPoint.y * 0.98f)
                            && currentPixelCount < maxPixelCount) {
                        maxPixelCount = currentPixelCount;
                    }
                }
            }
        }

        // Read so that u_2 is initialized.
        com.google.common.collect.a_2 iterator = com.google.common.collect.u_2.t;
        CollectPreconditions.checkNonnegative(4, "initialCapacity");
        Object[] trackInfos = new Object[4];
        int size = 0;

        for (int i = 0; i < group.length; i++) {
            Format format = group.formats[i];
            // If either side is -1, pixelCount becomes -1, which passes only when maxPixelCount is
            // MAX_VALUE.
            int pixelCount = (format.width != -1 && format.height != -1)
                    ? format.width * format.height
                    : -1;
            // With the 2073600 cap from the example, a 1280x720 track passes and a 3840x2160 one
            // does not. If no track met the 98% test, the cap stays MAX_VALUE and all tracks pass.
            boolean isWithinConstraints = maxPixelCount == Integer.MAX_VALUE
                    || (pixelCount != -1
                    && pixelCount <= maxPixelCount);
            TrackSelector.VideoTrackInfo trackInfo = new TrackSelector.VideoTrackInfo(
                    groupIndex,
                    group,
                    i,
                    selector,
                    trackSetIndices[i],
                    rendererIndex,
                    isWithinConstraints);

            int newSize = size + 1;
            if (trackInfos.length < newSize) {
                trackInfos = Arrays.copyOf(trackInfos,
                        com.google.common.collect.s_2.b_2.a(trackInfos.length, newSize));
            }
            trackInfos[size] = trackInfo;
            size = newSize;
        }
        return com.google.common.collect.u_2.m(trackInfos, size);
    }

    @Override
    public void invoke(Object receiver) {
        // Kind 0 accepts any Exception in tracks; other kinds need a PlaybackException for the
        // analytics error callback.
        switch (this.kind) {
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
                Exception error = (Exception) this.tracks;
                ((PlayerEventListener) receiver).onVideoCodecError(eventTime, error);
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                PlaybackException error = (PlaybackException) this.tracks;
                ((AnalyticsListener) receiver).onPlayerError(eventTime, error);
                break;
            }
        }
    }

    @Override
    public void a(com.kwai.network.a.b0_2.a_2 callback) {
        // kind is ignored here; target must be a j5_2 and tracks a wk.b_2.
        j5_2.d(
                (j5_2) this.target,
                (wk.b_2) this.tracks, callback);
    }
}
