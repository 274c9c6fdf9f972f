// Stand-in for a UI list library (not rebuilt): an item's view holder.
package items;

public final class ItemViews {
    public static class ViewHolder {
        public final android.view.ViewGroup parent;

        public ViewHolder(android.view.ViewGroup parent) {
            this.parent = parent;
        }
    }
}
