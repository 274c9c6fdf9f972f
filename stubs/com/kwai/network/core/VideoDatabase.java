// Stand-in for the Kwai ad SDK's repackaged copy of the media engine's database provider: hands on
// to androidx.media3's StandaloneDatabaseProvider.
package com.kwai.network.core;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;

public final class VideoDatabase {

    public static final class Provider {
        final StandaloneDatabaseProvider provider;

        public Provider(Context context) {
            provider = new StandaloneDatabaseProvider(context);
        }
    }
}
