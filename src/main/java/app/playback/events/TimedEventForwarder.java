/*
 * Stores an event time, a millisecond value and a count so a timed count event can be replayed to
 * listeners. invoke sends them to a PlayerEventListener in mode 0 and to ku.z for any other mode,
 * while a(Object) always forwards them to r0_2.j.
 */
package app.playback.events;

import com.applovin.impl.hc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

import common.ListenerSet;

public final class TimedEventForwarder implements ListenerSet.ListenerEvent, hc_2.a_2, wj0.a_2 {
    public final int mode;
    public final Object obj;
    public final long timeMs;
    public final int count;


    public TimedEventForwarder(Object obj, long timeMs, int count, int mode) {
        this.mode = mode;
        this.obj = obj;
        this.timeMs = timeMs;
        this.count = count;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.mode) {
            default: {
                ja_2.a_2 eventTime = (ja_2.a_2) this.obj;
                long timeMs = this.timeMs;
                int count = this.count;
                ku.z(eventTime, timeMs, count, (ja_2) listener);
            }
            break;
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.obj;
                long timeMs = this.timeMs;
                int count = this.count;
                ((PlayerEventListener) listener).onDroppedVideoFrames(eventTime, timeMs, count);
            }
            break;
        }
    }

    /**
     * Takes count before timeMs, the reverse of the four-argument constructor, and fixes mode at
     * 1, which sends invoke to its default branch.
     */
    public TimedEventForwarder(s0_2.a_2 obj, int count, long timeMs) {
        this.mode = 1;
        this.obj = obj;
        this.count = count;
        this.timeMs = timeMs;
    }

    @Override
    public void a(Object listener) {
        // Passes count before timeMs, the order the short constructor takes them in.
        r0_2.j((s0_2.a_2) this.obj, this.count, this.timeMs, (s0_2) listener);
    }
}
