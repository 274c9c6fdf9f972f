// Stand-in for the Facebook-style analytics SDK (not rebuilt): a batch of graph requests.
package f5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class s_2 {
    public final List<com.facebook.GraphRequest> requests;

    public s_2(Collection<com.facebook.GraphRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
