// Stand-in for DivKit's expression: here a constant, whatever the resolver.
package ke;

public class b_2<T> {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }

    public T b(d_2 resolver) {
        return value;
    }
}
