// Stand-in for DivKit's parsing and validation.
package we;

public final class e3_2 {
    public static final class e_2 {
        public static e_2 d_4;
    }
}
