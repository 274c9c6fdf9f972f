// Stand-in for the Facebook-style analytics SDK.
package fbevents;

public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();
    public static java.util.HashSet<String> filteredNames;
    public static boolean enabled;
}
