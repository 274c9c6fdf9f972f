// Stand-in for the Facebook SDK's automatic event tracking (not rebuilt): its on/off flag, set by the feature callback.
package appevents;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
