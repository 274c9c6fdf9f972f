// Stand-in for the Facebook SDK's app event parameters (not rebuilt): the install event's parameters, empty here.
package o5;

public class f_2 {
    public static enum a_2 {
        MOBILE_INSTALL_EVENT
    }

    public static final f_2 a = new f_2();

    public static org.json.JSONObject a(a_2 type, v5.a_2 identifiers, String anonymousId, boolean limitTracking, android.content.Context context) throws org.json.JSONException { return new org.json.JSONObject(); }
}
