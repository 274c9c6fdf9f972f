// Stand-in for the database library's SQLite statement interface (a marker here).
package w2;

public interface f_2 {
}
