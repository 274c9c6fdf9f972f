// Stand-in for the media engine's player API: the stream extractors' factory.
package stream;

public interface StreamExtractorFactory {
    StreamExtractor[] createExtractors(android.net.Uri uri, java.util.Map map);
}
