// Stand-in for DivKit's parsing and validation.
package keys;

public class Key<T> {
}
