// Stand-in for DivKit's parsing and validation.
package validation;

public interface ValueValidator {
  default boolean isValidValue(Object value) { return isInRange(value); }
  default boolean isInRange(Object value) { return isValidValue(value); } }
