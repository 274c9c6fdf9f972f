// Stand-in for a UI list library (not rebuilt): the factory of an item's view holder and its listeners.
package items;

public interface ViewHolderFactory {
    ItemViews.ViewHolder createViewHolder(android.view.ViewGroup parent, ClickListener clickListener,
            CheckStateChangeListener checkStateChangeListener);

    interface ClickListener {
    }

    interface CheckStateChangeListener {
    }
}
