// Stand-in for DivKit's parsing and validation.
package we;

public final class l2_2 {
    public static l2_2 l;
}
