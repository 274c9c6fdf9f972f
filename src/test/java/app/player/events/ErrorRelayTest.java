/*
 * Checks that ErrorRelay.getScore turns a codec query into a score. A format the codec accepts
 * gives 1, one it refuses gives 0, and a query that throws QueryException gives -1.
 */
package app.player.events;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.h_2;

import codec.CodecInfo;
import codec.CodecUtil;

import org.junit.Test;

public class ErrorRelayTest {

    @Test
    public void theScoreTellsWhetherTheCodecSupportsTheFormatOrTheQueryFailed() {
        h_2 supported = new h_2();
        h_2 unsupported = new h_2();
        h_2 failing = new h_2();
        // The lambda tells the three formats apart by identity, so each instance takes exactly one
        // branch.
        CodecInfo codec = format -> {
            if (format == failing) {
                throw new CodecUtil.QueryException(new IllegalStateException("no codec list"));
            }
            return format == supported;
        };
        assertEquals(1, new ErrorRelay(supported, 0).getScore(codec));
        assertEquals(0, new ErrorRelay(unsupported, 0).getScore(codec));
        assertEquals(-1, new ErrorRelay(failing, 0).getScore(codec));
    }
}
