// Stand-in for the media engine (media3 copy): the rating base, whose creator reads a rating by its type.
package androidx.media3.common;

public abstract class p_2 implements d_2 {
    public static d_2.a_2<p_2> n = (d_2.a_2) app.media.factory.BundleParser.MODE_1;

    public abstract android.os.Bundle toBundle();
}
