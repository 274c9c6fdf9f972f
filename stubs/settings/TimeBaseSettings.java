// Stand-in for DivKit's parsing and validation.
package settings;

public final class TimeBaseSettings {
    public static Option TIME_BASE;

    public static final class Option {
    }
}
