// Stand-in for the media engine's null-safe equality helper; hands on to java.util.Objects.
package base;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
