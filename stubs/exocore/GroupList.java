// Stand-in for the media engine's player API, "exo" naming: a list of track groups (the stand-in group holds no
// fields).
package exocore;

public final class GroupList implements BundleableItem {
    public static final String KEY_GROUPS = "0";
    public final java.util.List groups;

    public GroupList(java.util.List groups) {
        this.groups = groups;
    }

    public static final class Group implements BundleableItem {
        public static BundleableItem.Creator CREATOR = bundle -> new Group();
    }
}
