// Stand-in for a source of one value that a function hands on (library unknown).
package source;

public interface ValueSource {
    Object getValue();
}
