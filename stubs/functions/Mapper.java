// Stand-in for the media engine's player API.
package functions;

public interface Mapper { Object apply(Object o); }
