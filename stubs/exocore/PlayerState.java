// Stand-in for the media engine's player API, "exo" naming: a player's position.
package exocore;

public final class PlayerState {
    public static final class PositionInfo implements BundleableItem {
        public static final String KEY_ITEM_INDEX = "0", KEY_MEDIA = "1", KEY_PERIOD_INDEX = "2", KEY_POSITION = "3",
                KEY_CONTENT_POSITION = "4", KEY_GROUP_INDEX = "5", KEY_INDEX_IN_GROUP = "6";
        public final Object windowUid, periodUid;
        public final int itemIndex, periodIndex, groupIndex, indexInGroup;
        public final MediaEntry media;
        public final long position, contentPosition;

        public PositionInfo(Object windowUid, int itemIndex, MediaEntry media, Object periodUid, int periodIndex,
                long position, long contentPosition, int groupIndex, int indexInGroup) {
            this.windowUid = windowUid;
            this.itemIndex = itemIndex;
            this.media = media;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.position = position;
            this.contentPosition = contentPosition;
            this.groupIndex = groupIndex;
            this.indexInGroup = indexInGroup;
        }
    }
}
