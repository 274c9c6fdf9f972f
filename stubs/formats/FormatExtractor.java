// Stand-in for the media engine's player API: a container extractor with its flags.
package formats;

public final class FormatExtractor extends container.ContainerExtractor {
    public final int flags;

    public FormatExtractor(int flags) {
        this.flags = flags;
    }
}
