/*
 * Plain holder exposing one public, mutable list of objects, without logic.
 */
package app.dispatch;

import java.util.List;

public final class ItemListHolder implements w2.d_2 {
    public List<Object> items;
}
