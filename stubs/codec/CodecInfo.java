// Stand-in for the media engine's decoder info, handed in by its codec lookup: whether it can decode a format.
package codec;

public interface CodecInfo {
    boolean isFormatSupported(androidx.media3.common.h_2 format) throws CodecUtil.QueryException;
}
