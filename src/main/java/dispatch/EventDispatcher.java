package dispatch;

/**
 * Holds the dispatch strategy that the tracker thread hands each processed event to.
 */
public class EventDispatcher {
    public final DispatchStrategy strategy;

    public EventDispatcher(DispatchStrategy strategy) {
        this.strategy = strategy;
    }
}
