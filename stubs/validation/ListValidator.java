// Stand-in for DivKit's parsing and validation.
package validation;

public interface ListValidator { boolean isValid(java.util.List list); }
