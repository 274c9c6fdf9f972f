/*
 * Declares one callback method that receives a single on-or-off boolean.
 */
package eb;

// Told when a switch broadcast turns the app's background work on or off.
public interface ActionCallback {

    void onStateChanged(boolean enabled);
}
