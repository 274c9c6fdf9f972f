// Stand-in for the media engine's player API: its binder-list helper (in one process, the list the
// bundle holds).
package support;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class BundleHelper {
    public static List<Bundle> getBundleList(Bundle bundle, String key) {
        List<Bundle> list = bundle.getParcelableArrayList(key);
        return list == null ? Collections.emptyList() : list;
    }
}
