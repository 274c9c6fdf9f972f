// Stand-in for an ad SDK's listener type (not rebuilt).
package callbacks;

public final class Dispatcher {
    public interface Listener {
    }
}
