// Stand-in for the Facebook-style analytics SDK (not rebuilt): the order of error reports, newest first.
package n1;

import java.util.Comparator;

public final class b_2 {
    public static final Comparator<b6.a_2> v = (x, y) -> Long.compare(y.c, x.c);
}
