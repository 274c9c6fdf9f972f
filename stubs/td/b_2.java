// Stand-in for DivKit's item helpers: the item divs of containers, grids, galleries, pagers and tabs.
package td;

import java.util.ArrayList;
import java.util.List;

import we.k3_2;
import we.q5_2;
import we.u_2;

public final class b_2 {
    public static List<c_2> containerItems(List<u_2> containerItems, ke.d_2 resolver) {
        return toItems(containerItems, resolver);
    }

    public static List<u_2> gridDivs(List<u_2> gridItems) {
        return gridItems;
    }

    public static List<c_2> gridItems(List<u_2> gridItems, ke.d_2 resolver) {
        return toItems(gridDivs(gridItems), resolver);
    }

    public static List<u_2> galleryDivs(k3_2 gallery) {
        return gallery.items;
    }

    public static List<u_2> pagerDivs(q5_2 pager) {
        return pager.items;
    }

    public static List<c_2> tabsItems(List<u_2> tabItems, ke.d_2 resolver) {
        return toItems(tabItems, resolver);
    }

    public static List<c_2> toItems(List<u_2> divs, ke.d_2 resolver) {
        List<c_2> items = new ArrayList<>();
        for (u_2 div : divs) {
            items.add(new c_2(div, resolver));
        }
        return items;
    }
}
