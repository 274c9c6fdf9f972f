// Stand-in for the media engine's player API.
package exostream;

public final class StreamExtractor implements exoextractor.ExoExtractor {
    public StreamExtractor() {}
}
