// Stand-in for the media engine's player API.
package mediaextractor;

public interface MediaExtractor {}
