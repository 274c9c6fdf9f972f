/*
 * Wraps two values and a mode for replay to listeners. invoke mode 0 reports an audio decoder
 * shutdown to a PlayerEventListener, and any other mode reports changed available commands to an
 * AnalyticsListener. a(Object) ignores the mode and forwards both fields and the listener to
 * r0_2.A.
 */
package app.playback.events;

import com.applovin.impl.hc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.ud_2;

import analytics.AnalyticsListener;
import callbacks.Dispatcher;
import common.ListenerSet;
import decoder.DecoderCounters;
import legacy.LegacyListenerSet;
import player.Player;

public final class PlayerEventTask implements ListenerSet.ListenerEvent, hc_2.a_2, LegacyListenerSet.Event, com.kwai.network.a.b0_2.a_2.d_2, Dispatcher.Listener {
    /**
     * Only 0 has its own branch in invoke; every other value takes the default.
     */
    public final int mode;
    public final Object first;
    public final Object second;


    public PlayerEventTask(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.mode) {
            // Listed first, but taken only when mode is not 0.
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Player.Commands payload = (Player.Commands) this.second;
                ((AnalyticsListener) listener).onAvailableCommandsChanged(eventTime, payload);
            }
            break;
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                PlayerEventListener playerListener = (PlayerEventListener) listener;
                // The disable call runs first, then the decoder-disabled call with track type 1 and
                // the same counters.
                playerListener.onAudioDisabled(eventTime, decoderCounters);
                playerListener.onDecoderDisabled(eventTime, 1, decoderCounters);
            }
            break;
        }
    }

    @Override
    public void a(Object listener) {
        r0_2.A((s0_2.a_2) this.first, (ud_2) this.second, (s0_2) listener);
    }
}
