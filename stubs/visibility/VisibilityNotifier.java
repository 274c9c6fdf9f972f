// Stand-in for an ad SDK's visibility tracker (not rebuilt): the notifier that hands the tracked views to a listener.
package visibility;

import android.view.View;

import java.util.WeakHashMap;

import tracking.ViewState;

public class VisibilityNotifier {
    public Listener listener;

    public interface Listener {
        void onVisibilityChanged(WeakHashMap<View, ViewState> views);
    }
}
