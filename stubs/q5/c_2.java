// Stand-in for the Facebook SDK (not rebuilt): its remote service for on-device events; it keeps the events sent.
package q5;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static final c_2 a = new c_2();
    public final List<String> sent = new ArrayList<>();

    public enum a_2 {
        MOBILE_APP_INSTALL
    }

    public void b(a_2 event, String applicationId, List events) {
        sent.add(event + ":" + applicationId);
    }
}
