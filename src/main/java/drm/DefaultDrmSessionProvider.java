/*
 * Supplies the DRM session manager for a media item, building one from the item's DRM
 * configuration and reusing it while later items carry an equal configuration.
 * getDrmSessionManager compares and swaps the cached configuration and manager under one lock, so
 * callers on different threads always see a matching pair. createManager does the building: it
 * wires an HttpMediaDrmCallback over the supplied data source factory, or a new HTTP one when none
 * is set, into a DefaultDrmSessionManager.
 */
package drm;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import constants.Constants;

import datasource.DataSourceFactory;
import datasource.HttpDataSource;

import primitives.IntArrays;

import upstream.LoadErrorPolicy;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class DefaultDrmSessionProvider implements DrmSessionManagerProvider {
    @GuardedBy("lock")
    public androidx.media3.common.j_2.f_2 cachedDrmConfiguration;
    @GuardedBy("lock")
    public DrmSessionManager cachedManager;
    public final Object lock = new Object();
    @Nullable
    public DataSourceFactory drmDataSourceFactory;
    @Nullable
    public String userAgent;

    @RequiresApi(18)
    public final DrmSessionManager createManager(androidx.media3.common.j_2.f_2 drmConfig) {
        DataSourceFactory dataSourceFactory = this.drmDataSourceFactory;
        if (dataSourceFactory == null) {
            HttpDataSource.Factory httpFactory = new HttpDataSource.Factory();
            httpFactory.userAgent = this.userAgent;
            dataSourceFactory = httpFactory;
        }
        Uri uri = drmConfig.b;
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(uri == null ? null : uri.toString(), drmConfig.f, dataSourceFactory);
        // Each request property entry needs a non-null key and value; a null in either throws
        // NullPointerException from requireNonNull.
        Iterator it = drmConfig.c.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            synchronized (drmCallback.keyRequestProperties) {
                drmCallback.keyRequestProperties.put(key, value);
            }
        }
        HashMap hashMap = new HashMap();
        UUID defaultUuid = Constants.DEFAULT_DRM_UUID;
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
        UUID schemeUuid = drmConfig.a;
        PlatformMediaDrm.Provider drmProvider = PlatformMediaDrm.Provider.DEFAULT;
        Objects.requireNonNull(schemeUuid);
        boolean multiSession = drmConfig.d;
        boolean playClearContent = drmConfig.e;
        int[] trackTypes = IntArrays.toArray(drmConfig.g);
        // An empty track type list passes with no checks, while a value such as 3 fails
        // checkArgument with IllegalArgumentException.
        for (int trackType : trackTypes) {
            boolean valid = true;
            if (!(trackType == 2 || trackType == 1)) {
                valid = false;
            }
            Assertions.checkArgument(valid);
        }
        // The manager receives a clone of the validated array, so it shares no array with this
        // method.
        DefaultDrmSessionManager sessionManager = new DefaultDrmSessionManager(schemeUuid, drmProvider, drmCallback, hashMap, multiSession, (int[]) trackTypes.clone(), playClearContent, loadErrorPolicy, 300000L, null);
        byte[] keySetId = drmConfig.h;
        // The key set id is copied so later changes to the configuration's array do not reach the
        // manager; a null id stays null.
        byte[] copyOf = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // A freshly constructed manager has no sessions yet, so this check holds, and mode 0 with
        // the copied key set id is set before the manager is handed out.
        Assertions.checkState(sessionManager.sessions.isEmpty());
        sessionManager.mode = 0;
        sessionManager.keySetId = copyOf;
        return sessionManager;
    }

    @Override
    public DrmSessionManager getDrmSessionManager(androidx.media3.common.j_2 mediaItem) {
        // The item's t field must be non-null, or this throws NullPointerException.
        Objects.requireNonNull(mediaItem.t);
        androidx.media3.common.j_2.f_2 drmConfig = mediaItem.t.c;
        // No DRM configuration, or an SDK below 18, yields the shared dummy manager and leaves the
        // cache untouched.
        if (drmConfig == null || Util.SDK_INT < 18) {
            return DrmSessionManager.DUMMY_MANAGER;
        }
        synchronized (this.lock) {
            // Only the latest configuration is cached: asking for A, B, then A again builds three
            // managers, while A then A builds one.
            if (!Util.areEqual(drmConfig, this.cachedDrmConfiguration)) {
                this.cachedDrmConfiguration = drmConfig;
                this.cachedManager = createManager(drmConfig);
            }
            return Objects.requireNonNull(this.cachedManager);
        }
    }
}
