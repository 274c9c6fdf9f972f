// Stand-in for the media engine's analytics collector: the latest event time per event and the listener
// set through which the player's events reach its listeners, each iteration closed by onEvents.
package app.playback.events;

import android.os.SystemClock;
import android.util.SparseArray;

public final class EventCollector {
    public final SparseArray<PlayerEventListener.EventTime> eventTimes = new SparseArray<>();
    public final eventbus.ListenerSet listeners;
    private final androidx.media3.common.s_2 timeline = new androidx.media3.common.s_2();

    public EventCollector(androidx.media3.common.o_2 player) {
        this.listeners = new eventbus.ListenerSet(new TrackGroupEvent(this, player, 0));
    }

    /**
     * This ignores the player's state (a bare timeline, window 0, no period, zero positions),
     * unlike the media library's collector.
     */
    public PlayerEventListener.EventTime currentEventTime() {
        return new PlayerEventListener.EventTime(SystemClock.elapsedRealtime(), timeline, 0, null, 0L, timeline, 0, null, 0L, 0L);
    }
}
