// Stand-in for the media engine's player API.
package playerutil;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
