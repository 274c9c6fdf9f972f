// Stand-in for DivKit's parsing and validation.
package validation;

public interface ListPredicate {
    boolean isValid(java.util.List list);
}
