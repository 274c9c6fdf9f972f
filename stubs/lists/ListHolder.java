// Stand-in for the media engine's list supplier.
package lists;

public interface ListHolder {
    interface ListProvider {
        java.util.List getList();
    }
}
