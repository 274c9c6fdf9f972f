// Stand-in for a UI list library (not rebuilt): the default view holder, keeping its listeners.
package items;

public final class DefaultViewHolder extends ItemViews.ViewHolder {
    public final ViewHolderFactory.ClickListener clickListener;
    public final ViewHolderFactory.CheckStateChangeListener checkStateChangeListener;

    public DefaultViewHolder(android.view.ViewGroup parent, ViewHolderFactory.ClickListener clickListener,
            ViewHolderFactory.CheckStateChangeListener checkStateChangeListener) {
        super(parent);
        this.clickListener = clickListener;
        this.checkStateChangeListener = checkStateChangeListener;
    }
}
