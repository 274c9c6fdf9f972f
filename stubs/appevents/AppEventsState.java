// Stand-in for the Facebook SDK's pending app events (type only here).
package appevents;

public class AppEventsState {
}
