// Stand-in for DivKit's expression resolver type.
package ke;

public interface d_2 {
}
