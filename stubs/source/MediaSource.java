// Stand-in for the media engine's media source (type only here).
package source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
