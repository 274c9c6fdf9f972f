// Stand-in for the media engine's player API.
package streams;

public final class StreamExtractor implements extractor.Extractor {
    public StreamExtractor() {}

    public StreamExtractor(int flags) {}
}
