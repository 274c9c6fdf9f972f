// Stand-in for DivKit's parsing and validation.
package settings;

public final class ListSettings {
    public static final ListSettings INSTANCE = new ListSettings();
}
