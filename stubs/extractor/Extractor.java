// Stand-in for the media engine's player API.
package extractor;

public interface Extractor {}
