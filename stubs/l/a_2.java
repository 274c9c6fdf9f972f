// Stand-in for DivKit's parsing and validation.
package l;

public interface a_2 { Object apply(Object o); }
