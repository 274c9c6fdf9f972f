// Stand-in for the media engine's decoder event listener and its dispatcher.
package decoder;

public interface DecoderEventListener {
    public static class EventDispatcher {
        public DecoderEventListener listener;
    }

    void onEnabled(DecoderCounters counters);

    void onCodecError(Exception error);

    void onSinkError(Exception error);
}
