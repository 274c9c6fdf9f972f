// Stand-in for the media engine's library creators.
package app.media.factory;

public final class BundleDecoders implements androidx.media3.common.d_2.a_2 { public static final BundleDecoders FIRST = new BundleDecoders(); public androidx.media3.common.d_2 fromBundle(android.os.Bundle b) { return null; } }
