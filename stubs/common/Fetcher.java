// Stand-in for an ad SDK's fetcher (not rebuilt): the callback its posted failure calls.
package common;

public final class Fetcher {
    public interface Callback {
        void onError();
    }
}
