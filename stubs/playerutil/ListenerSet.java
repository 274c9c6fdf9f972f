// Stand-in for the media engine's listener set under another name: the mediautil.ListenerSet stand-in.
package playerutil;

public class ListenerSet extends mediautil.ListenerSet {
    public interface Event extends mediautil.ListenerSet.ListenerEvent {
    }

    public ListenerSet(IterationFinishedEvent iterationFinishedEvent) {
        super(iterationFinishedEvent);
    }
}
