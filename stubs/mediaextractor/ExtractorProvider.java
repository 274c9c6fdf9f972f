// Stand-in for the media engine's player API.
package mediaextractor;

public interface ExtractorProvider { MediaExtractor[] createExtractors(android.net.Uri u, java.util.Map m); }
