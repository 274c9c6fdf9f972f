// Stand-in for the media engine's player API.
package containers;

public final class ContainerExtractor implements extractor.Extractor {
    public ContainerExtractor() {}
}
