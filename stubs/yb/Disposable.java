// Stand-in for DivKit's disposable subscription.
package yb;

public interface Disposable {
    void close();
}
