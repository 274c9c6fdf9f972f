// Stand-in for the media engine's media load data (type only here).
package source;

public class MediaLoadData {
}
