// Stand-in for the media engine's player API.
package exoformat;

public final class FlaggedExtractor implements exoextractor.ExoExtractor {
    public FlaggedExtractor(int flags) {}
}
