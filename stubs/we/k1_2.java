// Stand-in for DivKit's parsing and validation.
package we;

public final class k1_2 {
    public static k1_2 e;
}
