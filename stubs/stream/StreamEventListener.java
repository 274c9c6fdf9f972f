// Stand-in for the media engine's stream event listener and its dispatcher.
package stream;

public interface StreamEventListener {
    public static class EventDispatcher {
        public StreamEventListener listener;
    }

    void onDecoderReleased(String decoderName);
}
