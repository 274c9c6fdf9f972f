// Stand-in for the second player copy's format: the frame size its track selector reads.
package exoplayer;

public final class Format {
    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
