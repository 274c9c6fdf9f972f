// Stand-in for an unnamed ad SDK's deferred step (not rebuilt); it does nothing here.
package j7;

import java.util.HashMap;
import java.util.Map;

public class a0_2 {
    public static final Map<String, String> e0 = new HashMap<>();

    public void l() {
    }
}
