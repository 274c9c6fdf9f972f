// Stand-in for DivKit's pager div: its item divs.
package we;

import java.util.List;

public class q5_2 {
    public final List<u_2> items;

    public q5_2(List<u_2> items) {
        this.items = items;
    }
}
