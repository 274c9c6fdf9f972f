// Stand-in for the media engine's player API.
package legacy;

public interface LegacyExtractorsFactory {
    LegacyExtractor[] createLegacyExtractors(android.net.Uri u, java.util.Map m);
}
