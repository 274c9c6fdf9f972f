// Stand-in for the media engine's media item (type only here).
package androidx.media3.common;

public class j_2 implements d_2 {
    /** The creator the library reads media items with. */
    public static d_2.a_2<j_2> y;
}
