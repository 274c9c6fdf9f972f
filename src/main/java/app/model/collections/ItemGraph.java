/*
 * Declares the query and update operations over a graph of items, groups, entries, elements,
 * sequences, targets and sources, adding these to the group equivalence check. Most methods map
 * one node kind to another, such as an entry to its group, item, range or element, or a group to
 * its parent, root, key or target. Index-based accessors pair a position with a list, sequence,
 * entry or group. The boolean flags on resolveEntry and resolveGroup select a variant whose
 * meaning is up to each implementation.
 */
package app.model.collections;

import java.util.Collection;
import java.util.List;

import traversal.TraversalState;

public interface ItemGraph extends Equivalence {
    Source sourceOf(Target target);

    ElementList elementsOf(Group group);

    int entryIndex(Entry entry);

    /**
     * Positional read from an element list; sizeOf on the same list gives the count that bounds
     * the index.
     */
    Element elementAtIndex(ElementList elemlist, int i);

    boolean isEntryDetached(Entry entry);

    Group parentGroup(Group group);

    boolean containsItem(Item item);

    boolean isEntryLinked(Entry entry);

    boolean isGroupEmpty(Group group);

    boolean isItemLinked(Item item);

    Group groupOfEntry(Entry entry);

    Element elementOfEntry(Entry entry, int i);

    boolean hasOwner(Item item);

    boolean isEntryPresent(Entry entry);

    Collection<Entry> entriesOf(Item item);

    Sequence sequenceOf(LeafNode leaf);

    Entry nextEntry(Entry entry);

    Group groupFor(Key key);

    boolean isGroupRoot(Group group);

    boolean isItemOrphan(Item item);

    boolean isEntryOrphan(Entry entry);

    boolean isEntryValid(Entry entry);

    boolean isGroupLinked(Group group);

    Entry resolveEntry(Entry entry, boolean z);

    Group owningGroup(Entry entry);

    boolean containsElement(Element elem);

    Group groupOfRange(Range range);

    Group rootGroup(Entry entry);

    Target targetOf(Group group);

    Collection<Entry> entriesIn(Group group);

    Item itemOf(Group group);

    Element elementOfGroup(Group group, int i);

    Group resolveGroup(Group group, boolean z);

    /**
     * Folds a list of entries into one entry; the behaviour for an empty list is up to each
     * implementation.
     */
    Entry mergeEntries(List<? extends Entry> list);

    Group createGroup(Range range);

    int indexOfElement(Element elem);

    boolean isItemRegistered(Item item);

    Marker markerOf(Target target);

    Element elementForEntry(Entry entry);

    boolean isEntryEmpty(Entry entry);

    boolean isItemPending(Item item);

    boolean isEntryAttached(Entry entry);

    Sequence sequenceOfItem(Item item);

    TraversalState.Cursor cursorOf(Group group);

    Entry entryOfTarget(Target target);

    boolean isGroupRegistered(Group group);

    Key keyOf(Group group);

    boolean isEntryRegistered(Entry entry);

    Entry entryOfElement(Element elem);

    boolean hasEntryParent(Entry entry);

    Element elementOfSource(Source source);

    Item itemOfEntry(Entry entry);

    boolean isTargetActive(Target target);

    boolean areItemsEqual(Item item1, Item item2);

    boolean isTargetValid(Target target);

    int itemCount(Item item);

    boolean isGroupActive(Group group);

    boolean isItemActive(Item item);

    int sequenceSize(Sequence sequence);

    Range rangeOfEntry(Entry entry);

    Group withMarker(Group group, Marker marker);

    int sizeOf(ElementList list);

    /**
     * Positional read of an item's sequences; sequenceSize and containsInSequence then query the
     * sequence returned.
     */
    Sequence sequenceAt(Item item, int i);

    List<Group> groupsBetween(Group group, Item item);

    boolean containsInSequence(Sequence sequence, Item item);

    boolean isGroupDetached(Group group);
}
