// Stand-in for the media engine's player API.
package extractor;

public interface ExtractorsFactory { Extractor[] createExtractors(android.net.Uri u, java.util.Map m); }
