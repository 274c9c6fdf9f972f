// Stand-in for DivKit's parsing and validation.
package validation;

public final class Predicates {
    public static keys.Key<?> KEY;
}
