// Stand-in for the AppLovin SDK (not rebuilt): its image helper: it shows the bitmap in the view.
package com.applovin.impl.sdk.utils;

public final class ImageViewUtils {
    public static void g(com.applovin.impl.sdk.j_2 sdk, android.graphics.Bitmap bitmap, android.widget.ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
