// Stand-in for the Facebook SDK (not rebuilt): the callback of its settings fetch.
package internal;

public final class SettingsFetcher {
    public interface Callback {
        void a();
    }
}
