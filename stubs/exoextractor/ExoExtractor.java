// Stand-in for the media engine's player API.
package exoextractor;

public interface ExoExtractor {}
