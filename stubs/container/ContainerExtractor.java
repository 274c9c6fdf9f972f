// Stand-in for the media engine's player API: a container extractor.
package container;

public class ContainerExtractor implements extractor.Extractor {
}
