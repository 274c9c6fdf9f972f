// Stand-in for the Facebook SDK (not rebuilt): its codeless view indexer; starting it does nothing here.
package indexing;

public class ViewIndexer {
    public void start() {
    }
}
