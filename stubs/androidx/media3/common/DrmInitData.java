// Stand-in for the media engine (media3 copy).
package androidx.media3.common;

public final class DrmInitData implements android.os.Parcelable {
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel p, int f) {}
}
