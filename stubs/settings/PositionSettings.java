// Stand-in for DivKit's parsing and validation.
package settings;

public final class PositionSettings {
    public static Option POSITION;

    public static final class Option {
    }
}
