// Stand-in for the Kwai ad SDK's resource helpers: an ad's resource is ready once its file is
// downloaded; videos are cached under the app's cache folder.
package com.kwai.network.core;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class AdResourceUtils {

    public static boolean isReady(String adType, Object resource) {
        boolean ready = resource instanceof File && ((File) resource).length() > 0;
        Log.d("AdResourceUtils", adType + " resource ready: " + ready);
        return ready;
    }

    public static File getVideoCacheDir(Context context) {
        return new File(context.getCacheDir(), "kwai_video_cache");
    }
}
