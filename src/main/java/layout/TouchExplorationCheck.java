/*
 * Answers whether touch exploration is on. An instance built with enabled false always says no;
 * otherwise the static cache answers, and only while the cache is null is AccessibilityManager
 * queried and the result stored.
 */
package layout;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationCheck {

    public final boolean enabled;

    // shared by all instances once the first lookup has been made
    public static Boolean cachedResult;

    public TouchExplorationCheck(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isTouchExplorationEnabled(Context context) {
        if (!enabled) return false;

        Boolean result = cachedResult;
        if (result != null) return result.booleanValue();

        Object systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityManager accessibilityManager;
        if (systemService instanceof AccessibilityManager) {
            accessibilityManager = (AccessibilityManager) systemService;
        } else {
            accessibilityManager = null;
        }
        // A missing service, or one that is not an AccessibilityManager, counts as disabled, and
        // that false is cached like any other answer.
        boolean touchExploration = accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled();

        cachedResult = touchExploration;
        return touchExploration;
    }
}
