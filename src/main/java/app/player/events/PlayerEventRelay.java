/*
 * PlayerEventRelay binds a target object and an int argument into one deferred callback. invoke
 * picks the listener method by kind, and the argument becomes the change reason or the new value.
 */
package app.player.events;

import analytics.AnalyticsListener;
import com.applovin.impl.hc_2;
import exoutil.ExoListenerSet;
import util.ListenerSet;

public final class PlayerEventRelay implements ListenerSet.ListenerEvent, hc_2.a_2, ExoListenerSet.ExoListenerEvent {
    public final int kind;
    public final Object target;
    public final int argument;

    public PlayerEventRelay(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackState playbackState = (PlaybackState) this.target;
                int reason = this.argument;
                ((androidx.media3.common.o_2.c_2) obj).onTimelineChanged(playbackState.timeline, reason);
                return;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                int value = this.argument;
                ((AnalyticsListener) obj).onValueChanged(eventTime, value);
                return;
        }
    }

    @Override // com.applovin.impl.hc_2.a_2
    public final void a(Object obj) {
        // This path ignores kind and passes target, argument and the received object to a static
        // helper.
        com.applovin.impl.r0_2.F((com.applovin.impl.s0_2.a_2) this.target, this.argument, (com.applovin.impl.s0_2) obj);
    }
}
