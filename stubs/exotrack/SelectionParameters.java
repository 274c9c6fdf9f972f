// Stand-in for the media engine's player API.
package exotrack;

public class SelectionParameters implements exocore.BundleableItem {
    public SelectionParameters(Builder b) {}

    public static class Builder {
        public Builder(android.os.Bundle b) {}
    }
}
