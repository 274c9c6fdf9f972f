// Stand-in for the media engine (second embedded player copy): the rating's type key.
package i6;

public abstract class f1_2 implements h_2 {
    public static final String n = Integer.toString(0, 36);
}
