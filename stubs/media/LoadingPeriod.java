// Stand-in for the media engine (not rebuilt): a progressive media period; its prepare step does nothing here.
package media;

import java.util.Collections;
import java.util.Map;

public class LoadingPeriod implements Period {
    public static final Map<String, String> HEADERS = Collections.emptyMap();

    public boolean released;
    public Period.Callback callback;

    public void update() {
    }
}
