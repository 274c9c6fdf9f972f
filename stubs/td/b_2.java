// Stand-in for DivKit's item helpers: the item divs of containers, grids, galleries, pagers and tabs.
package td;

import java.util.ArrayList;
import java.util.List;

import we.k3_2;
import we.q5_2;
import we.u_2;

public final class b_2 {
    public static List<c_2> a(List<u_2> containerItems, ke.d_2 resolver) {
        return i(containerItems, resolver);
    }

    public static List<u_2> e(List<u_2> gridItems) {
        return gridItems;
    }

    public static List<c_2> g(List<u_2> gridItems, ke.d_2 resolver) {
        return i(e(gridItems), resolver);
    }

    public static List<u_2> d(k3_2 gallery) {
        return gallery.items;
    }

    public static List<u_2> f(q5_2 pager) {
        return pager.items;
    }

    public static List<c_2> h(List<u_2> tabItems, ke.d_2 resolver) {
        return i(tabItems, resolver);
    }

    public static List<c_2> i(List<u_2> divs, ke.d_2 resolver) {
        List<c_2> items = new ArrayList<>();
        for (u_2 div : divs) {
            items.add(new c_2(div, resolver));
        }
        return items;
    }
}
