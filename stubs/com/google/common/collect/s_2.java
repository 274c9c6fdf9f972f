// Stand-in for the app's shrunk copy of the collection library: the immutable collection base and the
// collection builder's growth rule.
package com.google.common.collect;

public abstract class s_2 extends java.util.AbstractList {
    public static final class b_2 {
        /** The capacity to grow to from oldCapacity so that minCapacity entries fit. */
        public static int a(int oldCapacity, int minCapacity) {
            // Unlike Guava, a negative minCapacity is not rejected here.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }
}
