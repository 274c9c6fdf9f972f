/*
 * Plays three roles from one target/id pair: a factory that builds one text track info per format
 * in a group, an end-of-iteration hook that forwards collected player events, and an analytics
 * event dispatcher. create and onIterationFinished ignore kind, while invoke uses it to choose
 * between the decoder-released and metadata callbacks. Each role casts the pair differently, so an
 * instance works only through the role it was built for.
 */
package app.playback.events;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.common.collect.r0_2;

import java.util.Arrays;
import java.util.List;

import analytics.AnalyticsListener;
import checks.CollectPreconditions;
import mediautil.ListenerSet;
import exoutil.ExoListenerSet;
import tracks.TrackGroup;
import trackselection.TrackSelector;

public final class TrackGroupEvent implements ListenerSet.IterationFinishedEvent, ExoListenerSet.ExoListenerEvent,
        TrackSelector.TrackInfo.Factory {

    // Selects which listener callback is invoked.
    public final int kind;
    public final Object target;
    public final Object id;

    public TrackGroupEvent(Object target, Object id, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public List create(int groupIndex, TrackGroup group,
            int[] trackSetIndices) {
        TrackSelector.Parameters selector = (TrackSelector.Parameters) this.target;
        String language = (String) this.id;

        r0_2<Integer> preferredColorSpaceIndices = TrackSelector.FORMAT_VALUE_ORDERING;

        // Read so that u_2 is initialized.
        com.google.common.collect.a_2 iterator = com.google.common.collect.u_2.t;
        CollectPreconditions.checkNonnegative(4, "initialCapacity");
        Object[] trackInfos = new Object[4];
        int size = 0;

        // Builds one info per format, in index order; trackSetIndices needs at least group.length
        // entries or indexing throws. A group of 6 starts at capacity 4 and grows once, when the
        // fifth info is added, to the size s_2.b_2.a returns.
        for (int i = 0; i < group.length; i++) {
            TrackSelector.TextTrackInfo trackInfo = new TrackSelector.TextTrackInfo(
                    groupIndex,
                    group,
                    i,
                    selector,
                    trackSetIndices[i],
                    language);

            int newSize = size + 1;
            if (trackInfos.length < newSize) {
                trackInfos = Arrays.copyOf(trackInfos,
                        com.google.common.collect.s_2.b_2.a(trackInfos.length, newSize));
            }
            trackInfos[size] = trackInfo;
            size = newSize;
        }
        // Only the first size slots hold infos; after growth the array may be longer than size.
        return com.google.common.collect.u_2.m(trackInfos, size);
    }

    @Override
    public void onIterationFinished(Object value, androidx.media3.common.g_2 playerEvents) {
        // collector.eventTimes is read at call time, so the EventSet pairs the flags with the
        // times held when iteration ends.
        EventCollector collector = (EventCollector) this.target;
        androidx.media3.common.o_2 player = (androidx.media3.common.o_2) this.id;
        ((PlayerEventListener) value).onEvents(
                player,
                new PlayerEventListener.EventSet(playerEvents,
                        collector.eventTimes));
    }

    @Override
    public void invoke(Object receiver) {
        // Only kind 1 is matched; any other kind, including 0, is treated as metadata and casts id
        // to Metadata.
        switch (this.kind) {
            case 1: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                String decoderName = (String) this.id;
                ((AnalyticsListener) receiver).onDecoderReleased(eventTime, decoderName);
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                Metadata metadata = (Metadata) this.id;
                ((AnalyticsListener) receiver).onMetadata(eventTime, metadata);
                break;
            }
        }
    }
}
