// Stand-in for DivKit's parsing and validation.
package divexpr;

public abstract class Expression<T> {}
