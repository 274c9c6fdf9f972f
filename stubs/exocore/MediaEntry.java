// Stand-in for the media engine's player API, "exo" naming: a media item (its id) and its request metadata.
package exocore;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class MediaEntry implements BundleableItem {
    public static final BundleableItem.Creator CREATOR = new app.media.factory.BundleCreators();
    public static final String KEY_MEDIA_ID = "0";
    public final String mediaId;

    public MediaEntry(String mediaId) {
        this.mediaId = mediaId;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MEDIA_ID, mediaId);
        return bundle;
    }

    public static final class RequestInfo implements BundleableItem {
        public static final String KEY_QUERY = "1", KEY_URI = "0", KEY_EXTRAS = "2";
        public final String query;
        public final Uri uri;
        public final Bundle extras;

        public RequestInfo(Builder builder, Object unused) {
            query = builder.query;
            uri = builder.uri;
            extras = builder.extras;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_QUERY, query);
            bundle.putParcelable(KEY_URI, uri);
            bundle.putBundle(KEY_EXTRAS, extras);
            return bundle;
        }

        /** Equal with the same query and uri, and extras both absent or both present. */
        @Override
        public boolean equals(Object o) {
            return o instanceof RequestInfo
                    && Objects.equals(((RequestInfo) o).query, query)
                    && Objects.equals(((RequestInfo) o).uri, uri)
                    && (((RequestInfo) o).extras == null) == (extras == null);
        }

        @Override
        public int hashCode() {
            return Objects.hash(query, uri);
        }

        public static final class Builder {
            public String query;
            public Uri uri;
            public Bundle extras;
        }
    }
}
