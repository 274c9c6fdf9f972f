// Stand-in for the type-system model of the Kotlin reflection library that these graph types mirror: the type parameter marker.
package app.model.collections;

public interface Sequence {
}
