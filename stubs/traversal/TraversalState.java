// Stand-in for the Kotlin reflection library's type-checker state: its supertypes policy marker.
package traversal;

public interface TraversalState {
    interface Cursor {
    }
}
