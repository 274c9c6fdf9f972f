// Stand-in for DivKit's parsing and validation.
package divvalidate;

public interface ListValidator { boolean isValid(java.util.List list); }
