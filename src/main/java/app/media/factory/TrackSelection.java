/*
 * Read-only view of the tracks a selection takes from one track group.
 */
package app.media.factory;

public interface TrackSelection {
    androidx.media3.common.h_2 getFormat(int i);

    int getIndexInTrackGroup(int i);

    androidx.media3.common.t_2 getTrackGroup();

    int indexOf(int i);

    int length();
}
