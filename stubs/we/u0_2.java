// Stand-in for DivKit's animation interpolator names, in their declared order.
package we;

public enum u0_2 {
    LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT, SPRING
}
