/*
 * Adapts the editor fragment to RobotDriveController, so drive events set the fragment's drag
 * offset and reapply it.
 */
package unnamed;

import com.bravelio.sprk.ui.editors.EditorFragment;

public final class EditorFragmentCallback implements RobotDriveController {
    public final EditorFragment fragment;

    public EditorFragmentCallback(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void moveTo(double d, double d2) {
        // Only the second coordinate is used, narrowed to float; the first is ignored.
        EditorFragment editorFragment = this.fragment;
        float f = (float) d2;
        editorFragment.dragOffset = f;
        editorFragment.applyDragOffset();
    }

    @Override
    public final void start() {
        EditorFragment editorFragment = this.fragment;
        // start resets the offset to zero; stop does nothing.
        editorFragment.dragOffset = 0.0f;
        editorFragment.applyDragOffset();
    }

    @Override
    public final void stop() {
    }
}
