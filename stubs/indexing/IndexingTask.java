// Stand-in for the Facebook SDK (not rebuilt): its codeless view indexing step; it indexes nothing here.
package indexing;

public class IndexingTask {
    public void execute() {
    }
}
