// Stand-in for the media engine's track group: its id and track count.
package androidx.media3.common;

public class t_2 implements d_2 {
    public static final d_2.a_2 v = new app.media.factory.BundleCreator();
    public final String id;
    public final int length;

    public t_2(String id, int length) {
        this.id = id;
        this.length = length;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
