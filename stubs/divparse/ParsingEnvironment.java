// Stand-in for DivKit's parsing and validation.
package divparse;

public interface ParsingEnvironment {}
