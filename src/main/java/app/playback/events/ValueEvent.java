/*
 * Carries a target and an int and routes them by kind: 0 to a suppression-reason callback, 1 to a
 * Player.Listener play-when-ready callback built from a PlaybackInfo, and any other kind to ku.i.
 * The int is passed on unchanged in every branch.
 */
package app.playback.events;

import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

import exoplayer.PlaybackInfo;
import exoplayer.Player;
import exoplayer.PlayerImpl;

import mediautil.ListenerSet;
import exoutil.ExoListenerSet;

public final class ValueEvent
        implements ListenerSet.ListenerEvent, ExoListenerSet.ExoListenerEvent,
        wj0.a_2 {

    // Selects which listener type this event is dispatched to.
    public final int kind;
    public final Object target;
    public final int value;

    public ValueEvent(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
                int reason = this.value;
                ((PlayerEventListener) receiver).onPlaybackSuppressionReasonChanged(eventTime, reason);
                break;
            case 1:
                // For kind 1, target is a PlaybackInfo rather than an EventTime, and only its
                // playWhenReady flag is forwarded, with value as the reason.
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                int playWhenReadyChangeReason = this.value;
                Player.Listener listener = (Player.Listener) receiver;
                // Reads the static field, which makes sure PlayerImpl is initialized.
                int i = PlayerImpl.staticValue;
                listener.onPlayWhenReadyChanged(playbackInfo.playWhenReady, playWhenReadyChangeReason);
                break;
            default:
                // target must be a ja_2.a_2 and the receiver a ja_2.
                ku.i((ja_2.a_2) this.target, this.value, (ja_2) receiver);
                break;
        }
    }
}
