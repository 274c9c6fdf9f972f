// Stand-in for AndroidX core's ContentLoadingProgressBar: a ProgressBar whose show and hide steps are posted;
// u is the shrunk library's minimum show time.
package androidx.core.widget;

import android.content.Context;
import android.widget.ProgressBar;

public class ContentLoadingProgressBar extends ProgressBar {
    public static int u = 500;

    public ContentLoadingProgressBar(Context context) {
        super(context);
    }
}
