// Stand-in for the media engine's player API.
package legacy;

public interface LegacyExtractor {}
