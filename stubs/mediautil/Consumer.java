// Stand-in for the media engine's player API.
package mediautil;

public interface Consumer { void accept(Object o); }
