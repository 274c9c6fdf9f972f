// Stand-in for DivKit's disposable subscription.
package yb;

public interface e_2 {
    void close();
}
