// Stand-in for the Facebook SDK's app event store (not rebuilt): persisting does nothing here.
package appevents;

public class CryptoUtils {
    public static void persistEvents(AccessTokenAppId accessTokenAppId, AppEventsState appEvents) {
    }
}
