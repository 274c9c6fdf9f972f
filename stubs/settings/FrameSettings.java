// Stand-in for DivKit's parsing and validation.
package settings;

public final class FrameSettings {
    public static final FrameSettings INSTANCE = new FrameSettings();
}
