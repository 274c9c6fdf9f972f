// Stand-in for DivKit's parsing and validation.
package parsing;

public interface ParsingContext {}
