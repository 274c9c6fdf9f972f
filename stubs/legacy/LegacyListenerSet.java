// Stand-in for the second player copy's listener set under another name: the exoutil.ExoListenerSet stand-in.
package legacy;

public class LegacyListenerSet extends exoutil.ExoListenerSet {
    public interface Event extends mediautil.ListenerSet.ListenerEvent {
    }

    public LegacyListenerSet(IterationFinishedEvent iterationFinishedEvent) {
        super(iterationFinishedEvent);
    }
}
