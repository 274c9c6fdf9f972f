// Stand-in for the Facebook SDK (not rebuilt): its app-events start; it records the app ids started.
package appevents;

import java.util.ArrayList;
import java.util.List;

public final class AppEventsInitializer {
    public static final AppEventsInitializer INSTANCE = new AppEventsInitializer();
    public final List<String> startedAppIds = new ArrayList<>();

    public void start(String appId) {
        startedAppIds.add(appId);
    }
}
