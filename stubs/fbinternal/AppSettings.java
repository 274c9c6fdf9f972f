// Stand-in for the Facebook-style analytics SDK (not rebuilt): an app's fetched settings.
package fbinternal;

public final class AppSettings {
    public org.json.JSONArray paramsConfig;

    public AppSettings(org.json.JSONArray paramsConfig) {
        this.paramsConfig = paramsConfig;
    }
}
