/*
 * Describes an action run on a view with optional arguments; perform reports whether the action
 * was handled.
 */
package accessibility;

import android.view.View;

/** An accessibility action performed on a view; it returns whether it was handled. */
public interface AccessibilityCommand {
    boolean perform(View view, Arguments arguments);

    /** The action's arguments, if any. */
    abstract class Arguments {
    }
}
