// Stand-in for the media engine's player API.
package mapping;

public interface Mappable { Object map(); }
