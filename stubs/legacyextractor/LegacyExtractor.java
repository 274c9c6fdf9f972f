// Stand-in for the media engine's player API.
package legacyextractor;

public interface LegacyExtractor {}
