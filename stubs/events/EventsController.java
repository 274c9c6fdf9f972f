// Stand-in for the Facebook SDK's event controller (type only here).
package events;

public final class EventsController {
    public static final EventsController INSTANCE = new EventsController();
}
