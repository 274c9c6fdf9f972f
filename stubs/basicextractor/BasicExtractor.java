// Stand-in for the media engine's player API.
package basicextractor;

public final class BasicExtractor implements extractor.Extractor {
    public BasicExtractor(int flags) {}
}
