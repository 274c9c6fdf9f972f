// Stand-in for the media engine's player API: a packet extractor.
package exostream;

public final class PacketExtractor implements exoextractor.ExoExtractor {
}
