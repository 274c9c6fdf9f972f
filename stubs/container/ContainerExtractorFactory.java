// Stand-in for the media engine's player API: the audio extractors' factory.
package container;

public interface ContainerExtractorFactory {
    ContainerExtractor[] createExtractorsForAudio(android.net.Uri uri, java.util.Map map);
}
