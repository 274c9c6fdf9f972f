/*
 * Carries a target and a float, used either as a volume notification through invoke or as the
 * argument pair for r0_2.Q through a(Object); no kind field exists, so the interface called
 * decides the meaning.
 */
package app.playback.events;

import com.applovin.impl.hc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import mediautil.ListenerSet;

public final class FloatEvent implements ListenerSet.ListenerEvent, hc_2.a_2 {

    public final Object target;
    public final float volume;

    public FloatEvent(Object target, float volume) {
        this.target = target;
        this.volume = volume;
    }

    @Override
    public void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onVolumeChanged((PlayerEventListener.EventTime) this.target, this.volume);
    }

    @Override
    public void a(Object provisioningManager) {
        r0_2.Q((s0_2.a_2) this.target, this.volume,
                (s0_2) provisioningManager);
    }
}
