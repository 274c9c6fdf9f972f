// Stand-in for the second player copy's listener set: the mediautil.ListenerSet stand-in, whose
// iteration-finished call gets that copy's EventFlags.
package exoutil;

public class ExoListenerSet extends mediautil.ListenerSet {
    public interface ExoListenerEvent extends mediautil.ListenerSet.ListenerEvent {
    }

    public interface IterationFinishedEvent {
        void onIterationFinished(Object listener, EventFlags flags);
    }

    public ExoListenerSet(IterationFinishedEvent iterationFinishedEvent) {
        super((Finisher) (listener, flags) -> iterationFinishedEvent.onIterationFinished(listener, new EventFlags(flags)));
    }
}
