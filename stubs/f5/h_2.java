// Stand-in for the Facebook SDK's exception.
package f5;

public class h_2 extends RuntimeException {
    public h_2(String message, Throwable cause) { super(message, cause); }
}
