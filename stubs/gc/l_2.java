// Stand-in for DivKit's variable source type.
package gc;

public class l_2 {
}
