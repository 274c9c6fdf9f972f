// Stand-in for the Facebook-style analytics SDK (not rebuilt): the settings listener that turns the event
// filter on.
package g5;

public final class o_2 implements Runnable {
    @Override
    public void run() {
        p_2.enabled = true;
    }
}
