// Stand-in for DivKit's parsing and validation.
package we;

public final class w2_2 {
    public static w2_2 e_4;
}
