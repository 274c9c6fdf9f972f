// Stand-in for the media engine's player API.
package extractor;

public interface ExtractorFactory { Extractor[] createExtractors(android.net.Uri u, java.util.Map m); }
