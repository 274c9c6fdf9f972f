// Stand-in for DivKit's parsing and validation.
package settings;

public final class DurationSettings {
    public static Option DURATION;

    public static final class Option {
    }
}
