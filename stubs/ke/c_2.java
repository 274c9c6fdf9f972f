// Stand-in for DivKit's parsing and validation.
package ke;

public class c_2<T> {}
