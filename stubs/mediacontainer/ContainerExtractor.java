// Stand-in for the media engine's player API.
package mediacontainer;

public final class ContainerExtractor implements mediaextractor.MediaExtractor {
    public ContainerExtractor() {}
}
