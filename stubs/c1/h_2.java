// Stand-in for DivKit's parsing and validation.
package c1;

public interface h_2 {}
