// Stand-in for the Facebook SDK's app event queue (not rebuilt).
package appevents;

public class EventQueue {
    public static final EventQueue INSTANCE = new EventQueue();
}
