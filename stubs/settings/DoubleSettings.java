// Stand-in for DivKit's parsing and validation.
package settings;

public final class DoubleSettings {
    public static keys.TypedKey<Double> VALUE;
}
