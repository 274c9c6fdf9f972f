/*
 * An ArrayList of elements whose lookups and removals reject non-Element arguments before
 * searching, returning false or -1 instead.
 */
package app.model.collections;

import java.util.ArrayList;

public final class TypedItemList extends ArrayList<Element> implements ElementList {
    public TypedItemList(int i) {
        super(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // null is not an instance of Element, so contains(null) returns false even if a null was
        // added to the list.
        if (!(obj instanceof Element)) {
            return false;
        }
        return super.contains((Element) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Element)) {
            // As with contains, null or any non-Element gives -1 without scanning the list.
            return -1;
        }
        return super.indexOf((Element) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        return super.lastIndexOf((Element) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only Element arguments reach the object remove; a non-Element returns false and leaves
        // the list unchanged.
        if (!(obj instanceof Element)) {
            return false;
        }
        return super.remove((Element) obj);
    }
}
