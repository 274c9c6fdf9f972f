// Stand-in for the type-system model of the Kotlin reflection library that these graph types mirror: the captured type marker.
package app.model.collections;

public interface Target {
}
