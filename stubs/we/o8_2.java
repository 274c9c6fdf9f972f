// Stand-in for DivKit's transition selector, in its declared order.
package we;

public enum o8_2 {
    NONE, DATA_CHANGE, STATE_CHANGE, ANY_CHANGE
}
