// Stand-in for the media engine's player API.
package streamextractor;

public final class PacketExtractor implements extractor.Extractor {
    public PacketExtractor(int flags) {}
}
