// Stand-in for the media engine's codec lookup: its profile pattern, scorer and failure.
package codec;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern CODEC_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }

    public static class QueryException extends Exception {
        public QueryException(Throwable cause) {
            super(cause);
        }
    }
}
