// Stand-in for the AppLovin SDK's function type (not rebuilt).
package functions;

public interface Function {
    Object apply(Object value);
}
