// Stand-in for the AnyThink ad SDK's image load notifier: listeners hear the failures by url.
package com.anythink.basead.image;

import com.anythink.basead.model.LoadError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImageLoadNotifier {
    private static final ImageLoadNotifier instance = new ImageLoadNotifier();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onFailed(String url, LoadError error);
    }

    public static ImageLoadNotifier getInstance() {
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyFailed(String url, LoadError error) {
        for (Listener listener : listeners) {
            listener.onFailed(url, error);
        }
    }
}
