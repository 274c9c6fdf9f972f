/*
 * Holds two untyped payloads and a kind so one class can act as an event for two listener families
 * and as a callback for ni1.i. invoke chooses the listener type by kind, while a(rb0) reuses first
 * and second as ni1 arguments and appends the result. A kind and payload mismatch appears only as
 * a ClassCastException at dispatch.
 */
package app.playback.events;

import com.yandex.mobile.ads.impl.ni1;
import com.yandex.mobile.ads.impl.rb0;
import com.yandex.mobile.ads.impl.tb0;

import analytics.AnalyticsListener;
import codec.CodecCounters;
import mediautil.ListenerSet;
import exoutil.ExoListenerSet;

/**
 * Two-payload event. In invoke(), kind 0 feeds a PlayerEventListener and any other kind an
 * AnalyticsListener. a(rb0) ignores kind and reuses the same pair as arguments.
 */
public final class MediaSourceEvent
        implements ListenerSet.ListenerEvent, ExoListenerSet.ExoListenerEvent,
        com.kwai.network.a.b0_2.a_2.a_3, tb0.a_2 {

    // Selects which listener type this event is dispatched to.
    public final int kind;
    public final Object first;
    public final Object second;

    public MediaSourceEvent(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                androidx.media3.common.k_2 videoSize = (androidx.media3.common.k_2) this.second;
                ((PlayerEventListener) receiver).onVideoSizeChanged(eventTime, videoSize);
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                CodecCounters decoderCounters = (CodecCounters) this.second;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                listener.onVideoEnabled(eventTime, decoderCounters);
                // Video enabling is reported twice, first through the specific callback and then
                // through the generic decoder callback with the constant 2, both given the same
                // counters.
                listener.onDecoderEnabled(eventTime, 2, decoderCounters);
                break;
            }
        }
    }

    @Override
    public void a(rb0 result) {
        // Whatever kind was set, first must be a ni1 and second a ni1.a_2 when this entry point is
        // used.
        ni1.i((ni1) this.first, (ni1.a_2) this.second, result);
    }
}
