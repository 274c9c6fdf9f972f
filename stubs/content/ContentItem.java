// Stand-in for an item that converts itself to the value a function hands on (library unknown).
package content;

public interface ContentItem {
    Object convert();
}
