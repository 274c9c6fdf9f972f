// Stand-in for DivKit's parsing and validation.
package keys;

public class TypedKey<T> extends Key<T> {
}
