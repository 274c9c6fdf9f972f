// Stand-in for the app's shrunk copy of the collection library: the immutable list base and helpers its builders call;
// hands on to the collection library's ImmutableList.
package com.google.common.collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public abstract class u_2 extends s_2 {
    /** The shared empty iterator. */
    public static final a_2 t = new a_2();

    /** An immutable list of the first size entries. */
    public static List m(Object[] elements, int size) {
        return ImmutableList.copyOf(Arrays.copyOf(elements, size));
    }
}
