// Stand-in for DivKit's parsing and validation.
package vd;

public interface o_2<T> {
  default boolean e(Object v) { return isValueValid(v); }
  default boolean isValueValid(Object v) { return e(v); } }
