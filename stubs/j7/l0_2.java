// Stand-in for the media engine (second embedded player copy).
package j7;

public final class l0_2 implements i6.h_2 {
    public static i6.h_2.a_2 z = new app.media.factory.GroupBundleFactory();
}
