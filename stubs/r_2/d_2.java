// Stand-in for the database library's query callback: told each statement run, with its bind arguments.
package r_2;

import java.util.List;

public interface d_2 {
    void execute(String sql, List<Object> bindArgs);
}
