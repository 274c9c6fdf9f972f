// Stand-in for DivKit's parsing and validation.
package validation;

public interface ValuePredicate {
    boolean test(Object value);
}
