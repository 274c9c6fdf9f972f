// Stand-in for the second player copy's player implementation (the static its events read).
package exoplayer;

public final class PlayerImpl {
    public static int staticValue;
}
