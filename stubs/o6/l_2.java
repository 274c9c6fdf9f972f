// Stand-in for the media engine (second embedded player copy).
package o6;

public interface l_2 { h_2[] b_5(android.net.Uri u, java.util.Map m); }
