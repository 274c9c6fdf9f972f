// Stand-in for the flag table whose reader ActivityUtils.getChecked reads.
package flags;

public interface FlagTable {
    interface Reader {
        Boolean get(int index);
    }
}
