// Stand-in for the database library's SQLite database interface (a marker here).
package w2;

public interface b_2 {
}
