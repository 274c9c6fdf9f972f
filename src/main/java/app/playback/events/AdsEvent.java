/*
 * Bundles three untyped payloads and a kind code into one object that can be handed to several
 * callback interfaces. Each entry point re-reads the same three fields under its own types. A
 * mismatch between kind and the stored payload types therefore surfaces only as a
 * ClassCastException when invoke or a runs, not at construction. All fields are final, so one
 * instance can be delivered to many receivers in turn.
 */
package app.playback.events;

import com.applovin.impl.fi_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.yandex.mobile.ads.impl.ak0;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.un0;
import com.yandex.mobile.ads.impl.wj0;

import decoder.DecoderReuseEvaluation;
import mediautil.ListenerSet;

/**
 * Three-object event. Kind 0 fans out to three PlayerEventListener format callbacks and any other kind
 * goes to ku.B. a(Object) ignores kind and passes the fields to MediationServiceImpl.d, with the
 * argument cast to String.
 */
public final class AdsEvent implements ListenerSet.ListenerEvent,
        fi_2.a_2,
        wj0.a_2 {

    // Selects which listener type this event is dispatched to.
    public final int kind;
    /**
     * Read as the EventTime for kind 0; for other kinds and in a(Object) it is cast to a different
     * type.
     */
    public final Object target;
    public final Object item;
    public final Object data;

    public AdsEvent(Object target, Object item,
            Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.data = data;
    }

    @Override
    public void invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
                androidx.media3.common.h_2 format = (androidx.media3.common.h_2) this.item;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.data;
                PlayerEventListener listener = (PlayerEventListener) receiver;
                // The deprecated callback fires before the current one, so a listener that
                // implements both is notified twice per change.
                listener.onVideoInputFormatChangedDeprecated(eventTime, format);
                listener.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
                // The constant 2 is passed on every kind-0 dispatch, whatever the fields hold.
                listener.onDecoderInputFormatChanged(eventTime, 2, format);
                break;
            default:
                ku.B((ja_2.a_2) this.target,
                        (ak0) this.item,
                        (un0) this.data,
                        (ja_2) receiver);
                break;
        }
    }

    @Override
    public void a(Object waterfall) {
        // A waterfall argument that is not a String throws ClassCastException before d is called.
        MediationServiceImpl.d((MediationServiceImpl) this.target,
                (com.applovin.impl.mediation.g_2) this.item,
                (fi_2) this.data,
                (String) waterfall);
    }
}
