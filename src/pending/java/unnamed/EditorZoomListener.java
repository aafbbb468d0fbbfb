/*
 * Relays zoom changes and drag gestures to an EditorFragment: zoom percentages become a scale
 * factor that the fragment applies, and drag positions become the fragment's drag offset.
 */
package unnamed;

import android.content.Context;

import com.bravelio.sprk.ui.editors.EditorFragment;

public final class EditorZoomListener implements ZoomChangeListener, RobotDriveController {
    public final EditorFragment fragment;

    public EditorZoomListener(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override // unnamed.ZoomChangeListener
    public final void onZoomChanged(int i, boolean fromUser) {
        EditorFragment editorFragment = this.fragment;
        Context context = editorFragment.getContext();
        // A fragment without a context ignores the change.
        if (context != null) {
            // Converts a percentage to a factor, so 150 gives 1.5.
            float f = i * 0.01f;
            // Only user-initiated changes are passed on to PrefsManager.applyBrightness.
            if (fromUser) {
                PrefsManager.applyBrightness(context, f);
            }
            editorFragment.applyZoom(f);
        }
    }

    @Override // unnamed.RobotDriveController
    public final void start() {
        EditorFragment editorFragment = this.fragment;
        // Starting a drag resets the offset to zero before any move.
        editorFragment.dragOffset = 0.0f;
        editorFragment.applyDragOffset();
    }

    @Override // unnamed.RobotDriveController
    public final void moveTo(double d, double d2) {
        EditorFragment editorFragment = this.fragment;
        // Only the first coordinate is used, negated, so moving to 30 sets the offset to -30.
        editorFragment.dragOffset = -((float) d);
        editorFragment.applyDragOffset();
    }

    @Override // unnamed.RobotDriveController
    public final void stop() {
    }
}
