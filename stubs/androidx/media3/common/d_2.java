// Stand-in for the media engine (media3 copy).
package androidx.media3.common;

public interface d_2 { interface a_2<T extends d_2> { T fromBundle(android.os.Bundle bundle); } }
