// Stand-in for the media engine's util helpers under their shrunk name, handing on to media3's Util.
package z0;

import android.os.Handler;

public final class z_2 {
    public static boolean C(Handler handler, Runnable runnable) {
        return androidx.media3.common.util.Util.postOrRun(handler, runnable);
    }
}
