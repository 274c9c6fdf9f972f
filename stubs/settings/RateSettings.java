// Stand-in for DivKit's parsing and validation.
package settings;

public final class RateSettings {
    public static Option RATE;

    public static final class Option {
    }
}
