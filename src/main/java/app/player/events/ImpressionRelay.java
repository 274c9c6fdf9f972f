/*
 * ImpressionRelay adapts one stored source object to several callback interfaces. Only invoke
 * reads kind. Each other method casts source to the type that its own interface needs, so a relay
 * must be built with a source that fits the interface it will be called through.
 */
package app.player.events;

import android.view.View;

import analytics.AnalyticsListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ImpressionTracker;
import drm.DrmSessionManager;
import drm.DrmSessionManagerProvider;
import exoutil.ExoListenerSet;
import app.playback.events.PlayerEventListener;
import lists.ListHolder;
import player.PlayerApi;
import player.PlayerCore;
import timing.OffsetSource;
import timing.TimeAdjuster;
import util.ListenerSet;

import java.util.List;

public final class ImpressionRelay implements ListenerSet.ListenerEvent, DrmSessionManagerProvider, OffsetSource.OffsetProvider, ExoListenerSet.ExoListenerEvent, ImpressionTracker.ImpressionListener, ListHolder.ListProvider {
    public final int kind;
    public final Object source;

    public ImpressionRelay(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public List getList() {
        return (List) this.source;
    }

    @Override
    public final void invoke(Object obj) {
        // Only kinds 0, 1 and 4 have their own cases. Kinds 2, 3 and all other values fall to
        // default and are delivered as generic analytics events.
        switch (this.kind) {
            case 0:
                PlaybackState playbackState = (PlaybackState) this.source;
                ((androidx.media3.common.o_2.c_2) obj).onPlaybackParametersChanged(playbackState.playbackParameters);
                return;
            case 1:
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.source;
                ((PlayerEventListener) obj).onPlayerReleased(eventTime);
                return;
            case 4:
                PlayerCore playerCore = (PlayerCore) this.source;
                ((PlayerApi.Listener) obj).onAvailableCommandsChanged(playerCore.availableCommands);
                return;
            default:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.source;
                ((AnalyticsListener) obj).onEvent(eventTime2);
                return;
        }
    }

    @Override
    public final long getOffsetUs(long timeUs) {
        // The offset is whatever the wrapped TimeAdjuster returns for the given time.
        return ((TimeAdjuster) this.source).adjust(timeUs);
    }

    @Override
    public DrmSessionManager getDrmSessionManager(androidx.media3.common.j_2 mediaItem) {
        return (DrmSessionManager) this.source;
    }

    @Override // com.vungle.ads.internal.ImpressionTracker.ImpressionListener
    public final void onImpression(View view) {
        NativeAd.c((NativeAd) this.source, view);
    }
}
