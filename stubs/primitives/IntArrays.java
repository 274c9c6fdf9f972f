// Stand-in for the shrunk Guava int helpers, handing on to Guava's Ints.
package primitives;

import java.util.Collection;

public final class IntArrays {
    public static int[] toArray(Collection<? extends Number> collection) {
        return com.google.common.primitives.Ints.toArray(collection);
    }
}
