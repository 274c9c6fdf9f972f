// Stand-in for DivKit's parsing and validation.
package pe;

public interface e_2 {}
