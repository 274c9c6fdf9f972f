// Stand-in for an ad SDK's dispatcher (not rebuilt): the callback its posted step calls.
package common;

public final class Dispatcher {
    public interface Callback {
        void call();
    }
}
