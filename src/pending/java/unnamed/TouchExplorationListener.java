/*
 * Updates contentView's accessibility importance when touch exploration is switched on or off;
 * nothing happens while inputField is null.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

// Listener for touch exploration state changes
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationOwner owner;
    
    public TouchExplorationListener(TouchExplorationOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onTouchExplorationStateChanged(boolean isEnabled) {
        TextView textView = owner.inputField;
        if (textView != null) {
            // Applies only when the input type is 0, no text input: exploration on sets 2,
            // IMPORTANT_FOR_ACCESSIBILITY_NO, and off sets 1, IMPORTANT_FOR_ACCESSIBILITY_YES.
            if (textView.getInputType() == 0) {
                View view = owner.contentView;
                view.setImportantForAccessibility(isEnabled ? 2 : 1);
            }
        }
    }
}
