// Stand-in for an unnamed library's mapping function.
package function;

public interface Mapper {
    Object apply(Object value);
}
