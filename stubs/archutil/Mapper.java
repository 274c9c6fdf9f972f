// Stand-in for the media engine's player API.
package archutil;

public interface Mapper { Object apply(Object o); }
