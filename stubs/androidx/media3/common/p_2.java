// Stand-in for the media engine (media3 copy): the rating base, whose creator reads a rating by its type. It is
// one type with playback.Rating (media3's readable MediaMetadata holds its ratings as player.Rating), so
// ModuleFactory's rating mode hands each type on to the media3 rating modes.
package androidx.media3.common;

public abstract class p_2 extends playback.Rating implements d_2 {
    public static d_2.a_2<p_2> n = (d_2.a_2) app.media.factory.BundleParser.MODE_1;
}
