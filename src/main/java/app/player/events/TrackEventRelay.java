/*
 * TrackEventRelay stores two objects and a kind code and delivers them together to a listener as a
 * deferred event. invoke casts first and second according to kind. a ignores kind and always
 * forwards both objects to one fixed helper.
 */
package app.player.events;

import analytics.AnalyticsListener;
import com.applovin.impl.bf_2;
import com.applovin.impl.hc_2;
import com.yandex.mobile.ads.impl.i71;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;
import exoutil.ExoListenerSet;
import app.playback.events.PlayerEventListener;
import app.media.factory.TrackSelectionArray;
import util.ListenerSet;

public final class TrackEventRelay implements ListenerSet.ListenerEvent, hc_2.a_2, ExoListenerSet.ExoListenerEvent, wj0.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TrackEventRelay(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        // The order of case labels does not change matching. Kind 4 reaches its own case even
        // though it is written after default. Kind 3 and any unknown kind run the shared external
        // call.
        switch (this.kind) {
            case 0:
                PlaybackState playbackState = (PlaybackState) this.first;
                TrackSelectionArray trackSelectionArray = (TrackSelectionArray) this.second;
                ((androidx.media3.common.o_2.c_2) obj).onTracksChanged(playbackState.trackGroups, trackSelectionArray);
                return;
            case 1:
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                androidx.media3.common.x_2 timeline = (androidx.media3.common.x_2) this.second;
                ((PlayerEventListener) obj).onTracksChanged(eventTime, timeline);
                return;
            case 2:
                PlayerEventListener.EventTime eventTime2 = (PlayerEventListener.EventTime) this.first;
                Exception exception = (Exception) this.second;
                ((PlayerEventListener) obj).onError(eventTime2, exception);
                return;
            case 3:
            default:
                // Here the received listener object is passed as the third argument rather than
                // being called directly.
                ku.E((ja_2.a_2) this.first, (i71.a_2) this.second, (ja_2) obj);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                Exception exception2 = (Exception) this.second;
                ((AnalyticsListener) obj).onError(eventTime3, exception2);
                return;
        }
    }

    @Override // com.applovin.impl.hc_2.a_2
    public final void a(Object obj) {
        // The same two stored objects are forwarded along with the received object, whatever the
        // kind.
        com.applovin.impl.r0_2.g0((com.applovin.impl.s0_2.a_2) this.first, (bf_2) this.second, (com.applovin.impl.s0_2) obj);
    }
}
