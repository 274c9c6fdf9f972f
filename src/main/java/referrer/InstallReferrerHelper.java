/*
 * A stub source: connect does nothing, and the class keeps no state.
 */
package referrer;

/**
 * The second install-referrer source, beside the Play install referrer. None is configured in
 * this app, so connecting has nothing to reach.
 */
public final class InstallReferrerHelper {

    public void connect() {
    }
}
