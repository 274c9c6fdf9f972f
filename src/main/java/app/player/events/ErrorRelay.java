/*
 * ErrorRelay wraps one source object so that it can serve as whichever callback a caller needs.
 * Only invoke reads kind. The other callbacks cast source straight to the type they expect, so a
 * relay works only through the interface that matches what it was built with.
 */
package app.player.events;

import codec.CodecInfo;
import codec.CodecUtil;
import com.applovin.impl.tl;
import com.google.android.exoplayer2.metadata.Metadata;
import com.ironsource.ej;
import com.kwai.network.core.ko;
import com.kwai.network.core.sn;
import dispatch.EventDispatcher;
import exoutil.ExoListenerSet;
import player.PlayerApi;
import transform.Mapper;
import util.ListenerSet;

import java.util.regex.Pattern;

public final class ErrorRelay implements ListenerSet.ListenerEvent, CodecUtil.ScoreProvider, Mapper, ExoListenerSet.ExoListenerEvent, EventDispatcher.Event, com.ironsource.y_2, sn.b_2 {
    public final int kind;
    public final Object source;

    public ErrorRelay(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.S((com.applovin.impl.sdk.ad.b_2) this.source, (tl) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports a PlaybackState's playbackError to a player listener. Any other kind
        // treats source as Metadata and passes it to onMetadata.
        switch (this.kind) {
            case 0:
                PlaybackState playbackState = (PlaybackState) this.source;
                ((androidx.media3.common.o_2.c_2) obj).onPlayerError(playbackState.playbackError);
                return;
            default:
                Metadata metadata = (Metadata) this.source;
                ((PlayerApi.Listener) obj).onMetadata(metadata);
                return;
        }
    }

    @Override
    public final int getScore(Object obj) {
        androidx.media3.common.h_2 format = (androidx.media3.common.h_2) this.source;
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        int score = -1;
        try {
            score = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (CodecUtil.QueryException e) {
            // a failed query keeps the score at -1
        }
        return score;
    }

    @Override // com.ironsource.y_2
    public final com.ironsource.v_2 a(com.ironsource.w_2 request) {
        // The request goes to a static helper together with the source it was bound to.
        return ej.i((ej) this.source, request);
    }

    @Override // com.kwai.network.a.sn.b_2
    public final void a(long first, long second, long third) {
        ko.f((ko) this.source, first, second, third);
    }
}
