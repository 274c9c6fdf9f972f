// Stand-in for the media engine's player API.
package transform;

public interface Function { Object apply(Object o); }
