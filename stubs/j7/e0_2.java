// Stand-in for the media engine's sample stream (ExoPlayer 2 copy; not rebuilt).
package j7;

import java.io.IOException;

public interface e0_2 {
    int a(i6.j0_2 holder, m6.f_2 buffer, int flags);

    boolean isReady();

    void maybeThrowError() throws IOException;

    int skipData(long position);
}
