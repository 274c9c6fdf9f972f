// Stand-in for DivKit's parsing and validation.
package settings;

public final class BufferSettings {
    public static Option BUFFER;

    public static final class Option {
    }
}
