// Stand-in for the media engine's player API: the ID3 decoder's frame predicate.
package metadata;

public final class TagDecoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
