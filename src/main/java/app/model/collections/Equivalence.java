/*
 * Declares a single check for whether two groups count as equivalent.
 */
package app.model.collections;

public interface Equivalence {
    boolean areGroupsEquivalent(Group group, Group group2);
}
