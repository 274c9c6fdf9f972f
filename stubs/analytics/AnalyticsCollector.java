// Stand-in for the second player copy's analytics collector: the latest event time per event and the
// listener set through which the player's events reach its listeners, each iteration closed by onEvents.
package analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import app.playback.events.MetadataEvent;

public final class AnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public final support.ListenerSet listeners;

    public AnalyticsCollector(exoplayer.Player player) {
        this.listeners = new support.ListenerSet(new MetadataEvent(this, player, 0));
    }

    public AnalyticsListener.EventTime createEventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }
}
