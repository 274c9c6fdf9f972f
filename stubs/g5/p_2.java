// Stand-in for the Facebook-style analytics SDK (not rebuilt): its event filter, on once the app settings
// it waits for are in.
package g5;

public final class p_2 {
    public static volatile boolean enabled;
}
