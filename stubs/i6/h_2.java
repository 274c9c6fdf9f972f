// Stand-in for the media engine (second embedded player copy).
package i6;

public interface h_2 { interface a_2 {
  default h_2 restoreFromBundle(android.os.Bundle b) { return fromBundle_2(b); }
  default h_2 fromBundle_2(android.os.Bundle b) { return restoreFromBundle(b); } } }
