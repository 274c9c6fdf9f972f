// Stand-in for the media engine's player API.
package support;

public final class EventDispatcher {
    public interface Callback {
        void writeValue(Object o, AttributionListener out);
    }
}
