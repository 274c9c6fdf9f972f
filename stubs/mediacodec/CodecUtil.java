// Stand-in for the media engine's codec lookup, "mediacodec" naming: its profile pattern (codec.CodecUtil's) and scorer.
package mediacodec;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern PROFILE_PATTERN = codec.CodecUtil.CODEC_PATTERN;

    public interface ScoreProvider {
        int rank(Object codecInfo);
    }
}
