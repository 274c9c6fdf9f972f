// Stand-in for DivKit's parsing and validation.
package schema;

public final class ListEntry {}
