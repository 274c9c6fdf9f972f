// Stand-in for the AppLovin SDK's mapping function type (not rebuilt).
package transform;

public interface Mapper {
    Object apply(Object value);
}
