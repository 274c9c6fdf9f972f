/*
 * Carries three values and a mode so an event with two payloads can be replayed to each listener.
 * Mode 0 reports a legacy media-load start and mode 1 an audio input format change; any other mode
 * hands the three values and the listener to ku.k. a(Object) ignores the mode and always forwards
 * to r0_2.n.
 */
package app.playback.events;

import com.applovin.impl.f9;
import com.applovin.impl.hc_2;
import com.applovin.impl.q5_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.yandex.mobile.ads.impl.au;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.n50;
import com.yandex.mobile.ads.impl.wj0;

import common.ListenerSet;
import decoder.DecoderReuseEvaluation;
import app.media.factory.TrackSelectionArray;

public final class MultiEventTask implements ListenerSet.ListenerEvent, hc_2.a_2, wj0.a_2 {
    /**
     * Only 0 and 1 have their own branch in invoke; any other value takes the default.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;


    public MultiEventTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.mode) {
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                androidx.media3.common.u_2 mediaItem = (androidx.media3.common.u_2) this.second;
                TrackSelectionArray trackSelections = (TrackSelectionArray) this.third;
                ((PlayerEventListener) listener).onMediaLoadStartedLegacy(eventTime, mediaItem, trackSelections);
            }
            break;
            case 1: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                androidx.media3.common.h_2 format = (androidx.media3.common.h_2) this.second;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.third;
                PlayerEventListener eventListener = (PlayerEventListener) listener;
                // For each listener the three calls run in this order: the legacy format call,
                // then the new one with the reuse evaluation, then the generic decoder call with
                // track type 1.
                eventListener.onAudioInputFormatChangedLegacy(eventTime, format);
                eventListener.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
                eventListener.onDecoderInputFormatChanged(eventTime, 1, format);
            }
            break;
            default: {
                ja_2.a_2 eventTime = (ja_2.a_2) this.first;
                n50 value = (n50) this.second;
                au evaluation = (au) this.third;
                ku.k(eventTime, value, evaluation, (ja_2) listener);
            }
            break;
        }
    }

    @Override
    public void a(Object listener) {
        // Arguments keep the field order, with the listener last.
        r0_2.n((s0_2.a_2) this.first, (f9) this.second, (q5_2) this.third, (s0_2) listener);
    }
}
