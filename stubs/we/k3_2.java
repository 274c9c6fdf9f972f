// Stand-in for DivKit's gallery div: its item divs.
package we;

import java.util.List;

public class k3_2 {
    public static h_2 N;

    public static final class h_2 {
    }

    public final List<u_2> items;

    public k3_2(List<u_2> items) {
        this.items = items;
    }
}
