// Stand-in for the media engine's playback exception: its error code and message, read back from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public class m_2 implements d_2 {
    public final int errorCode;
    public final String message;

    public m_2() {
        this(new Bundle());
    }

    public m_2(Bundle bundle) {
        errorCode = bundle.getInt(Integer.toString(0, 36), 1000);
        message = bundle.getString(Integer.toString(2, 36));
    }
}
