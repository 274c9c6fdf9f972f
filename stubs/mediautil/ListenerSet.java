// Stand-in for the media engine's listener set (the other ListenerSet names extend it): an event queued and
// flushed reaches each registered listener, then each listener that got events gets its iteration-finished
// call with their flags. Dispatch is synchronous, on the caller's thread.
package mediautil;

import android.util.SparseBooleanArray;

import androidx.media3.common.g_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerSet {
    public interface ListenerEvent {
        void invoke(Object listener);
    }

    public interface Event extends ListenerEvent {
    }

    public interface IterationFinishedEvent {
        void onIterationFinished(Object listener, g_2 flags);
    }

    /** Hands a listener the flags of the events it got in one iteration. */
    protected interface Finisher {
        void finish(Object listener, SparseBooleanArray flags);
    }

    private final Finisher finisher;
    private final CopyOnWriteArrayList<Holder> holders = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private boolean released;

    public ListenerSet(IterationFinishedEvent iterationFinishedEvent) {
        this((Finisher) (listener, flags) -> iterationFinishedEvent.onIterationFinished(listener, new g_2(flags, null)));
    }

    protected ListenerSet(Finisher finisher) {
        this.finisher = finisher;
    }

    /**
     * A null listener is accepted here, while media3's ListenerSet rejects it with checkNotNull.
     */
    public void add(Object listener) {
        if (!released) {
            holders.add(new Holder(listener));
        }
    }

    public void queueEvent(int eventFlag, ListenerEvent event) {
        List<Holder> receivers = new ArrayList<>(holders);
        queuedEvents.add(() -> {
            for (Holder holder : receivers) {
                holder.invoke(eventFlag, event);
            }
        });
    }

    public void flushEvents() {
        // A flush started from inside a listener drains the queue at once, nested in the running
        // event, while media3's ListenerSet adds the new events to the flush already running so
        // that they keep their order.
        while (!queuedEvents.isEmpty()) {
            queuedEvents.poll().run();
        }
        for (Holder holder : holders) {
            holder.iterationFinished();
        }
    }

    public void sendEvent(int eventFlag, ListenerEvent event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    /** Listeners still owed an iteration-finished call get it; the set then delivers nothing more. */
    public void release() {
        for (Holder holder : holders) {
            holder.iterationFinished();
            holder.released = true;
        }
        holders.clear();
        released = true;
    }

    private final class Holder {
        final Object listener;
        SparseBooleanArray flags = new SparseBooleanArray();
        boolean needsIterationFinished;
        boolean released;

        Holder(Object listener) {
            this.listener = listener;
        }

        void invoke(int eventFlag, ListenerEvent event) {
            if (released) {
                return;
            }
            if (eventFlag != -1) {
                flags.put(eventFlag, true);
            }
            needsIterationFinished = true;
            event.invoke(listener);
        }

        void iterationFinished() {
            if (released || !needsIterationFinished) {
                return;
            }
            SparseBooleanArray finished = flags;
            flags = new SparseBooleanArray();
            needsIterationFinished = false;
            finisher.finish(listener, finished);
        }
    }
}
