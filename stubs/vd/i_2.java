// Stand-in for DivKit's parsing and validation.
package vd;

public interface i_2 { boolean isValid(java.util.List l); }
