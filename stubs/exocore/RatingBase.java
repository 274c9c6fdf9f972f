// Stand-in for the media engine's player API.
package exocore;

public abstract class RatingBase implements BundleableItem {
    public static final String KEY_TYPE = "0";
}
