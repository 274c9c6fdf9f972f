/*
 * Marks an item as a leaf without adding any members to Item.
 */
package app.model.collections;

public interface LeafNode extends Item {
}
