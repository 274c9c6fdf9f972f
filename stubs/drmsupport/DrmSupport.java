// Stand-in for the media engine's player API.
package drmsupport;

public final class DrmSupport {
    public static int STATE;
}
