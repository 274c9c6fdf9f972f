// Stand-in for the media engine's player API: the MP3 extractor's required-ID3-frames predicate, a
// TypedFactory mode.
package tags;

public final class TagReader {
    public static final metadata.TagDecoder.FramePredicate FRAME_PREDICATE = app.media.factory.TypedFactory.KIND_0;
}
