// Stand-in for the media engine's timestamp adjuster (its adjust call).
package timing;

public interface TimeAdjuster {
    long adjust(long timeUs);
}
