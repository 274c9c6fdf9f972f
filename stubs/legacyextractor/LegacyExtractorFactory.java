// Stand-in for the media engine's player API.
package legacyextractor;

public interface LegacyExtractorFactory {
    LegacyExtractor[] createLegacyExtractors(android.net.Uri u, java.util.Map m);
}
