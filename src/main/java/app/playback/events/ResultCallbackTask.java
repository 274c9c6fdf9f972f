/*
 * Bundles two values and a mode so they can be delivered later through any of several callback
 * interfaces. invoke picks by mode: 0 reports a video decoder shutdown to a player listener, 2
 * audio enabling, 3 cues and 4 an audio codec error to an analytics listener, and any other mode
 * hands the pair to ku.h. The remaining a(...) overloads ignore the mode, cast first and second to
 * fixed types and forward them along with the arguments they receive.
 */
package app.playback.events;

import com.applovin.impl.hc_2;
import com.applovin.impl.qh_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.kwai.network.core.j5_2;
import com.kwai.network.core.kj;
import com.kwai.network.core.qo;
import com.kwai.network.core.sn;
import com.kwai.network.core.wk;
import com.yandex.mobile.ads.impl.e71;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.kg0;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.v4_2;
import com.yandex.mobile.ads.impl.wj0;
import com.yandex.mobile.ads.impl.x4_2;

import java.util.List;

import analytics.AnalyticsListener;
import codec.CodecCounters;
import common.ListenerSet;
import decoder.DecoderCounters;
import legacy.LegacyListenerSet;

public final class ResultCallbackTask implements ListenerSet.ListenerEvent, hc_2.a_2, LegacyListenerSet.Event, com.kwai.network.a.b0_2.a_2.g_2, sn.b_2, wj0.a_2, v4_2.a_2 {
    /**
     * Modes 0, 2, 3 and 4 have branches in invoke; any other value reaches the default.
     */
    public final int mode;
    public final Object first;
    public final Object second;


    public ResultCallbackTask(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.mode) {
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                PlayerEventListener playerListener = (PlayerEventListener) listener;
                // The decoder-disabled call follows the disable call, with track type 2 and the same
                // counters.
                playerListener.onVideoDisabled(eventTime, decoderCounters);
                playerListener.onDecoderDisabled(eventTime, 2, decoderCounters);
            }
            break;
            default: {
                // Reads second before first; the order has no effect, since both are plain casts.
                e71 payload = (e71) this.second;
                ja_2.a_2 eventTime = (ja_2.a_2) this.first;
                ku.h(eventTime, payload, (ja_2) listener);
            }
            break;
            case 2: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                CodecCounters decoderCounters = (CodecCounters) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                // Same order as the player-side audio enable: the enable call first, then the
                // generic decoder call with track type 1 and the same counters.
                analyticsListener.onAudioEnabled(eventTime, decoderCounters);
                analyticsListener.onDecoderEnabled(eventTime, 1, decoderCounters);
            }
            break;
            case 3: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                List cues = (List) this.second;
                ((AnalyticsListener) listener).onCues(eventTime, cues);
            }
            break;
            case 4: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Exception error = (Exception) this.second;
                ((AnalyticsListener) listener).onAudioCodecError(eventTime, error);
            }
            break;
        }
    }

    @Override
    public void a() {
        x4_2.d((x4_2) this.first, (kg0) this.second);
    }

    @Override
    public void a(long duration, long creativeId, long boundingBox) {
        // The three longs go through unchanged after the two stored values.
        qo.f((qo) this.first, (kj) this.second, duration, creativeId, boundingBox);
    }

    @Override
    public void a(com.kwai.network.a.b0_2.a_2 eventTime, int message, int arg1, int arg2, int arg3) {
        // The call's own a_2 value and four ints follow the two stored values in the same order.
        j5_2.b((j5_2) this.first, (wk.f_2) this.second, eventTime, message, arg1, arg2, arg3);
    }

    @Override
    public void a(Object listener) {
        // Ignores mode; the listener comes last.
        r0_2.L((s0_2.a_2) this.first, (qh_2.b_2) this.second, (s0_2) listener);
    }
}
