// Stand-in for DivKit's parsing and validation.
package divvalidate;

public final class ValidationDefaults {
    public static int LEVEL;
}
