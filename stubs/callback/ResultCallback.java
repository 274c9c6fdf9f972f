// Stand-in for an unnamed library's callback (a consumer).
package callback;

public interface ResultCallback {
    void accept(Object value);
}
