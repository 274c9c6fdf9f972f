// Stand-in for DivKit's parsing and validation.
package parsing;

public class ParsingEvent {}
