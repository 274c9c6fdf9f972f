// Stand-in for the media engine's player API.
package legacyformats;

public final class LegacyFormatExtractor implements legacy.LegacyExtractor {
    public LegacyFormatExtractor() {}
}
