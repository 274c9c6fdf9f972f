// Stand-in for DivKit's expression evaluator type.
package fc;

public class c_2 {
}
