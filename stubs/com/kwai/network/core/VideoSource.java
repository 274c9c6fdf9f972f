// Stand-in for the Kwai ad SDK's repackaged copy of the media engine's data sources: each class
// hands on to androidx.media3's datasource under the name the SDK uses.
package com.kwai.network.core;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;

public final class VideoSource {

    public static final class Spec {
        final DataSpec spec;

        public Spec(Uri uri) {
            spec = new DataSpec(uri);
        }
    }

    public static final class FileSource {
        final FileDataSource source = new FileDataSource();
    }

    public static final class Http {
        public static final class Factory {
            public boolean allowRedirects;
        }
    }

    public static final class Upstream {
        public static final class Factory {
            private final Context context;
            private final Http.Factory httpFactory;

            public Factory(Context context, Http.Factory httpFactory) {
                this.context = context;
                this.httpFactory = httpFactory;
            }

            public DataSource createDataSource() {
                return new DefaultDataSource(context, new DefaultHttpDataSource.Factory()
                        .setAllowCrossProtocolRedirects(httpFactory.allowRedirects).createDataSource());
            }
        }
    }
}
