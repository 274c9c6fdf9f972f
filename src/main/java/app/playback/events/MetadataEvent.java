/*
 * Stores a target, a value and a kind, and exposes them through four callback shapes: a listener
 * event, an end-of-iteration hook, and two ku-based callbacks. Only invoke reads kind.
 * onIterationFinished expects an AnalyticsCollector and a Player, and a(Object, f50) expects a ku
 * and an i71. An instance works only through the entry points whose casts match what was stored.
 */
package app.playback.events;

import com.yandex.mobile.ads.impl.f50;
import com.yandex.mobile.ads.impl.i71;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.qq;
import com.yandex.mobile.ads.impl.un0;
import com.yandex.mobile.ads.impl.wj0;

import exoplayer.Player;

import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;
import decoder.DecoderCounters;
import exoutil.EventFlags;
import mediautil.ListenerSet;
import exoutil.ExoListenerSet;

/**
 * In invoke(), kinds 0 and 1 go to a PlayerEventListener, 4 to ku.w, and every other kind, including 2
 * and 3, to ku.c0. The other entry points ignore kind and read target and value as other types.
 */
public final class MetadataEvent implements ListenerSet.ListenerEvent,
        ExoListenerSet.IterationFinishedEvent, wj0.b_2, wj0.a_2 {

    // Selects which listener type this event is dispatched to.
    public final int kind;
    public final Object target;
    public final Object value;

    public MetadataEvent(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onIterationFinished(Object listener, EventFlags events) {
        // The collector's eventTimes are read when iteration finishes, so the Events built here
        // pair the flags with the times it holds at that moment, not at construction.
        AnalyticsCollector metricsCollector = (AnalyticsCollector) this.target;
        Player player = (Player) this.value;
        ((AnalyticsListener) listener)
                .onEvents(player,
                        new AnalyticsListener
                                .Events(events,
                                        metricsCollector.eventTimes));
    }

    @Override
    public void invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
                DecoderCounters decoderCounters = (DecoderCounters) this.value;
                PlayerEventListener listener = (PlayerEventListener) receiver;
                // onVideoEnabled runs before onDecoderEnabled, and both get the same
                // counters.
                listener.onVideoEnabled(eventTime, decoderCounters);
                listener.onDecoderEnabled(eventTime, 2, decoderCounters);
                break;
            }
            case 1: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
                // For kind 1 value must be a String; a null value passes the cast and reaches the
                // listener as null.
                String decoderName = (String) this.value;
                ((PlayerEventListener) receiver).onDecoderReleased(eventTime, decoderName);
                break;
            }
            case 4:
                // For kind 4 value must be a qq, and the receiver is cast to ja_2.
                ku.w((ja_2.a_2) this.target, (qq) this.value, (ja_2) receiver);
                break;
            default:
                ku.c0((ja_2.a_2) this.target, (un0) this.value, (ja_2) receiver);
                break;
        }
    }

    @Override
    public void a(Object audioRenderer, f50 evaluation) {
        // kind is not consulted here; audioRenderer is cast to ja_2 and evaluation is passed
        // through unchanged.
        ku.d0((ku) this.target, (i71) this.value,
                (ja_2) audioRenderer, evaluation);
    }
}
