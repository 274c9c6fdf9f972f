// Stand-in for the media engine's player API.
package chunkextractor;

public final class ChunkExtractor implements extractor.Extractor {
    public ChunkExtractor(int flags) {}
}
