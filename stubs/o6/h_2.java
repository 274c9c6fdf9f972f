// Stand-in for the media engine (second embedded player copy).
package o6;

public interface h_2 {}
