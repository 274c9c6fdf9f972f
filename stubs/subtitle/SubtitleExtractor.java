// Stand-in for the media engine's player API.
package subtitle;

public final class SubtitleExtractor implements legacyextractor.LegacyExtractor {
    public SubtitleExtractor(int flags) {}
}
