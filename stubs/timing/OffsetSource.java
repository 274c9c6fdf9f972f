// Stand-in for the media engine's timestamp offset source.
package timing;

public interface OffsetSource {
    interface OffsetProvider {
        long getOffsetUs(long timeUs);
    }
}
