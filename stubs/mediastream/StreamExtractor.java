// Stand-in for the media engine's player API: a stream extractor with its flags.
package mediastream;

public final class StreamExtractor implements mediaextractor.MediaExtractor {
    public final int flags;

    public StreamExtractor(int flags) {
        this.flags = flags;
    }
}
