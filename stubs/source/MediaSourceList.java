// Stand-in for the media engine's media source list: its forwarder hands DRM events to the list's listener.
package source;

public class MediaSourceList {
    public static class ForwardingEventListener {
        public MediaSourceList owner;
    }

    public drm.MediaEventListener eventListener;
}
