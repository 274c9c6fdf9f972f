// Stand-in for the media engine's renderer event listener and its dispatcher.
package render;

public interface RendererEventListener {
    public static class EventDispatcher {
        public RendererEventListener listener;
    }

    void onError(Exception error);
}
