// Stand-in for DivKit's parsing and validation.
package settings;

public final class SizeSettings {
    public static Option SIZE;

    public static final class Option {
    }
}
