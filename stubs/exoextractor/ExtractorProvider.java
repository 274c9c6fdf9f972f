// Stand-in for the media engine's player API.
package exoextractor;

public interface ExtractorProvider { ExoExtractor[] getExtractors(android.net.Uri u, java.util.Map m); }
