// Stand-in for the media engine's player API.
package support;

public interface AttributionListener {}
