// Stand-in for the Facebook-style analytics SDK (not rebuilt): the folder its instrument reports are kept in.
package x5;

import java.io.File;

public final class g_2 {
    /** The reports folder under the app's cache, made when missing; null before the SDK has a context. */
    public static File b() {
        if (f5.m_2.context == null) {
            return null;
        }
        File dir = new File(f5.m_2.context.getCacheDir(), "instrument");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }
}
