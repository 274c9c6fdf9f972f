// Stand-in for an ad SDK's visibility tracker (not rebuilt): its tracked views, the notifier its tick reports
// to, and whether a tick is scheduled.
package visibility;

import android.view.View;

import java.util.WeakHashMap;

import tracking.ViewState;

public class VisibilityTracker {
    public final WeakHashMap<View, ViewState> trackedViews = new WeakHashMap<>();
    public VisibilityNotifier notifier;
    public boolean checkScheduled;
}
