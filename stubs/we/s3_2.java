// Stand-in for DivKit's parsing and validation.
package we;

public final class s3_2 {
    public static f_2 L;

    public static final class f_2 {}
}
