/*
 * Holds a public, reassignable static instance slot and an empty per-instance cache object.
 */
package app.identity;

@Deprecated
public final class LegacyHolder {
    public static LegacyHolder sInstance;
    public final LegacyHolder.Cache cache = new LegacyHolder.Cache();

    public static class Cache {
    }
}
