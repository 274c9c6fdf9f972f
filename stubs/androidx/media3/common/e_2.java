// Stand-in for the media engine (media3 copy).
package androidx.media3.common;

public final class e_2 implements d_2 {}
