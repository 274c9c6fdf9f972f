// Stand-in for the second player copy's listener set under another name: the exoutil.ExoListenerSet stand-in.
package support;

public class ListenerSet extends exoutil.ExoListenerSet {
    public interface ListenerEvent extends mediautil.ListenerSet.ListenerEvent {
    }

    public ListenerSet(IterationFinishedEvent iterationFinishedEvent) {
        super(iterationFinishedEvent);
    }
}
