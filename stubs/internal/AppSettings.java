// Stand-in for the Facebook SDK (not rebuilt): its fetched app settings.
package internal;

public final class AppSettings {
    public final boolean featureEnabled;

    public AppSettings(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }
}
