// Stand-in for DivKit's evaluator warning sink.
package ld;

public interface p_2 {
    void a(a_2 context, String warning);
}
