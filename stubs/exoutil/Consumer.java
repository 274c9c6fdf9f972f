// Stand-in for the media engine's player API.
package exoutil;

public interface Consumer { void accept(Object o); }
