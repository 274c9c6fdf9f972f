// Stand-in for the Facebook-style analytics SDK (not rebuilt): the folder its instrument reports are kept in,
// and their upload through the stand-in Graph request.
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

    /** Sends the reports under key to the app's instruments path, in one batch. */
    public static void f(String key, org.json.JSONArray reports, Object callback) {
        try {
            org.json.JSONObject params = new org.json.JSONObject().put(key, reports.toString());
            com.facebook.GraphRequest request = com.facebook.GraphRequest.j.i(
                    null, String.format("%s/instruments", f5.m_2.b()), params, callback);
            com.facebook.GraphRequest.j.d(new f5.s_2(java.util.Collections.singletonList(request)));
        } catch (org.json.JSONException e) {
            // Nothing is sent.
        }
    }
}
