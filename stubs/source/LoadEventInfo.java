// Stand-in for the media engine's load event info (type only here).
package source;

public class LoadEventInfo {
}
