/*
 * Bundles two values and a mode so one object can be queued as a listener event or handed to
 * several callback interfaces. invoke uses the mode to pick which player or analytics callback
 * gets first as the event time and second as the payload, and a(String) uses it to pick between
 * two message handlers. The no-argument a() and a(Object, b9_2) ignore the mode and cast the
 * fields directly. Callers must pair each mode with matching field types, because the casts are
 * checked only at run time.
 */
package app.playback.events;

import com.applovin.impl.b9_2;
import com.applovin.impl.hc_2;
import com.applovin.impl.qh_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.chartboost.sdk.impl.e2_2;
import com.chartboost.sdk.impl.ld_2;
import com.yandex.mobile.ads.impl.eg_2;
import com.yandex.mobile.ads.impl.fh_2;
import com.yandex.mobile.ads.impl.ht0;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.ot0;
import com.yandex.mobile.ads.impl.wj0;
import com.yandex.mobile.ads.impl.xt1;

import java.util.List;

import analytics.AnalyticsListener;
import common.ListenerSet;
import decoder.DecoderCounters;
import internal.SettingsFetcher;
import legacy.LegacyListenerSet;
import player.PlaybackParameters;
import selection.TrackSelectionParameters;
import source.MediaLoadData;

public final class ErrorCallbackTask implements ListenerSet.ListenerEvent, hc_2.b_2, ld_2.b_2, SettingsFetcher.Callback, LegacyListenerSet.Event, fh_2, ot0.a_2, wj0.a_2 {
    /**
     * Modes 0, 1, 5, 6 and 9 have their own branch in invoke and mode 7 in a(String); any other
     * value takes the default branch of each method.
     */
    public final int mode;
    public final Object first;
    public final Object second;


    public ErrorCallbackTask(Object first, Object second, int mode) {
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
                // The enable call runs first, then the decoder-enabled callback with track type 1 and
                // the same counters.
                playerListener.onAudioEnabled(eventTime, decoderCounters);
                playerListener.onDecoderEnabled(eventTime, 1, decoderCounters);
            }
            break;
            case 1: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                MediaLoadData mediaLoadData = (MediaLoadData) this.second;
                ((PlayerEventListener) listener).onLoadCompleted(eventTime, mediaLoadData);
            }
            break;
            case 5: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                PlaybackParameters payload = (PlaybackParameters) this.second;
                ((AnalyticsListener) listener).onPlaybackParametersChanged(eventTime, payload);
            }
            break;
            case 6: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                TrackSelectionParameters payload = (TrackSelectionParameters) this.second;
                ((AnalyticsListener) listener).onTrackSelectionParametersChanged(eventTime, payload);
            }
            break;

            // Mode 9 reads second as an Exception, while the default branch reads it as a List.
            case 9: {
                ja_2.a_2 eventTime = (ja_2.a_2) this.first;
                Exception exception = (Exception) this.second;
                ku.q(eventTime, exception, (ja_2) listener);
            }
            break;
            // Reached for every mode other than 0, 1, 5, 6 and 9, so second must then hold a List.
            default: {
                ja_2.a_2 eventTime = (ja_2.a_2) this.first;
                List extra = (List) this.second;
                ku.M(eventTime, extra, (ja_2) listener);
            }
            break;

        }
    }

    @Override
    public void a() {
        // Ignores mode; first must hold the h0_2 instance and second its e2_2 argument.
        com.chartboost.sdk.impl.h0_2.a((com.chartboost.sdk.impl.h0_2) this.first, (e2_2) this.second);
    }

    @Override
    public void a(Object listener, b9_2 playerId) {
        // The listener and the player id come from the caller, and the two stored fields fill the
        // other arguments.
        r0_2.e((r0_2) this.first, (qh_2) this.second, (s0_2) listener, playerId);
    }

    @Override
    public void a(String message) {
        switch (this.mode) {
            case 7:
                eg_2.c((eg_2) this.first, (xt1) this.second, message);
                break;
            // Any mode other than 7 reads first as ht0 and second as a String.
            default:
                ht0.b((ht0) this.first, (String) this.second, message);
        }
    }
}
