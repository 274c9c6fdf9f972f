// Stand-in for the media engine's player API.
package mediacodec;

public final class CodecSelector {
    public interface ScoreProvider {
        int compareDecoderPriority(Object o);
    }
}
