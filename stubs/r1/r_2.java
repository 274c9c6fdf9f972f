// Stand-in for the media engine (media3 copy).
package r1;

public interface r_2 {
  default n_2[] b(android.net.Uri u, java.util.Map m) { return createExtractors(u, m); }
  default n_2[] createExtractors(android.net.Uri u, java.util.Map m) { return b(u, m); }
}
