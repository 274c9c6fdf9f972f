// Stand-in for the media engine's second player copy's format support (type only here).
package tracks;

public class FormatSupport {
}
