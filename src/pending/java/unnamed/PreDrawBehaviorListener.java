/*
 * A one-shot pre-draw listener. Just before the next draw, it applies the expanded-state change of
 * the behaviour, but only if the behaviour's state still matches the one captured at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class PreDrawBehaviorListener implements ViewTreeObserver.OnPreDrawListener {
    public final AnchorView anchor;
    public final ExpandableBehavior behavior;
    public final byte state;
    public final View view;

    public PreDrawBehaviorListener(final ExpandableBehavior behavior, final View view, final int expectedState, final AnchorView anchor) {
        this.behavior = behavior;
        this.view = view;
        this.state = (byte) expectedState;
        this.anchor = anchor;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first means it runs only once, even when the state check fails.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.behavior.currentState == this.state) {
            final ExpandableBehavior behavior = this.behavior;
            final AnchorView anchor = this.anchor;
            // anchor must be a FloatingActionButton, or the cast throws ClassCastException.
            behavior.onExpandedStateChange((View) anchor, this.view, ((FloatingActionButton) anchor).expandableWidgetHelper.expanded, false);
        }
        // Returning false from onPreDraw cancels the current drawing pass.
        return false;
    }
}
