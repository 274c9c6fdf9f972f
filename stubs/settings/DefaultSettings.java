// Stand-in for DivKit's parsing and validation.
package settings;

public final class DefaultSettings {
    public static keys.TypedKey<Double> VALUE;
}
