// Stand-in for the media engine's player API, "exo" naming: a media item (its id) and its request metadata.
package exocore;

import android.net.Uri;
import android.os.Bundle;

public final class MediaEntry implements BundleableItem {
    public static final BundleableItem.Creator CREATOR = new app.media.factory.BundleCreators();
    public static final String KEY_MEDIA_ID = "0";
    public final String mediaId;

    public MediaEntry(String mediaId) {
        this.mediaId = mediaId;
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

        public static final class Builder {
            public String query;
            public Uri uri;
            public Bundle extras;
        }
    }
}
