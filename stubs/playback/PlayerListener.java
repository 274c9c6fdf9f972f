// Stand-in for the media engine's player API: the media metadata (media3's readable MediaMetadata too, whose
// EMPTY and CREATOR it gives), its bundle keys and builder. SwitchedHandler.KIND_9 reads it under these keys.
package playback;

import android.os.Bundle;

public final class PlayerListener implements Bundleable, androidx.media3.common.d_2 {
    public static final PlayerListener DEFAULT = new Builder().build();
    public static final PlayerListener EMPTY = DEFAULT;
    public static Bundleable.Creator CREATOR = new app.media.factory.CreatorHandler();
    public static final String FIELD_TITLE = "0",
            FIELD_ARTIST = "1",
            FIELD_ALBUM_TITLE = "2",
            FIELD_ALBUM_ARTIST = "3",
            FIELD_DISPLAY_TITLE = "4",
            FIELD_SUBTITLE = "5",
            FIELD_DESCRIPTION = "6",
            FIELD_WRITER = "7",
            FIELD_COMPOSER = "8",
            FIELD_CONDUCTOR = "9",
            FIELD_GENRE = "10",
            FIELD_COMPILATION = "11",
            FIELD_STATION = "12",
            FIELD_ARTWORK_DATA = "13",
            FIELD_ARTWORK_DATA_TYPE = "14",
            FIELD_ARTWORK_URI = "15",
            FIELD_EXTRAS = "16",
            FIELD_USER_RATING = "17",
            FIELD_OVERALL_RATING = "18",
            FIELD_TRACK_NUMBER = "19",
            FIELD_TOTAL_TRACK_COUNT = "20",
            FIELD_FOLDER_TYPE = "21",
            FIELD_RECORDING_YEAR = "22",
            FIELD_RECORDING_MONTH = "23",
            FIELD_RECORDING_DAY = "24",
            FIELD_RELEASE_YEAR = "25",
            FIELD_RELEASE_MONTH = "26",
            FIELD_RELEASE_DAY = "27",
            FIELD_DISC_NUMBER = "28",
            FIELD_TOTAL_DISC_COUNT = "29",
            FIELD_MEDIA_TYPE = "30",
            FIELD_IS_BROWSABLE = "31",
            FIELD_IS_PLAYABLE = "32";
    public final Builder values;

    PlayerListener(Builder values) {
        // The builder itself is kept, so changing a builder field after build changes this value
        // too, while media3's MediaMetadata copies each field when it is built.
        this.values = values;
    }

    /** The fields of one metadata value; null means unset. */
    public static final class Builder {
        public CharSequence title, artist, albumTitle, albumArtist, displayTitle, subtitle, description, writer, composer, conductor, genre, compilation, station;
        public byte[] artworkData;
        public Integer artworkDataType;
        public android.net.Uri artworkUri;
        public Bundle extras;
        public player.Rating userRating, overallRating;
        public Integer trackNumber, totalTrackCount, folderType, recordingYear, recordingMonth, recordingDay, releaseYear, releaseMonth, releaseDay, discNumber, totalDiscCount, mediaType;
        public Boolean isBrowsable, isPlayable;

        public PlayerListener build() {
            return new PlayerListener(this);
        }
    }
}
