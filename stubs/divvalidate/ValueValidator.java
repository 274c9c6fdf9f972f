// Stand-in for DivKit's parsing and validation.
package divvalidate;

public interface ValueValidator { boolean isValidValue(Object value); }
