// Stand-in for the database library's SQLite program interface (a marker here).
package w2;

public interface d_2 {
}
