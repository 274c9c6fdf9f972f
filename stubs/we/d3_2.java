// Stand-in for DivKit's parsing and validation.
package we;

public final class d3_2 {
    public static final class a_2 {
        public static a_2 e;
    }
}
