// Stand-in for the media engine (media3 copy).
package r1;

public interface n_2 {}
