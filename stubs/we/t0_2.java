// Stand-in for DivKit's parsing and validation.
package we;

public final class t0_2 {}
