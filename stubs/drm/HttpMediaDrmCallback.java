// Stand-in for the DRM licence server's client (not rebuilt): it keeps the licence URL, the request
// properties and the data source factory; no session opens, so no licence is ever requested.
package drm;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import datasource.DataSourceFactory;

public final class HttpMediaDrmCallback {
    @Nullable
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final DataSourceFactory dataSourceFactory;
    public final Map<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(@Nullable String defaultLicenseUrl, boolean forceDefaultLicenseUrl, DataSourceFactory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
