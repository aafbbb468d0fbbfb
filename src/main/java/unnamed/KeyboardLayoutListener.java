/*
 * Runs on every global layout pass of the keyboard view and rewrites its layout params when width
 * and height differ. Setting new params requests another layout, and that pass finds nothing to
 * change once the sides are equal.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bravelio.sprk.widget.DrivingKeyboardView;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DrivingKeyboardView keyboardView;

    public KeyboardLayoutListener(DrivingKeyboardView drivingKeyboardView) {
        this.keyboardView = drivingKeyboardView;
    }

    // Keeps the keyboard view square by shrinking its larger side
    @Override
    public final void onGlobalLayout() {
        final DrivingKeyboardView keyboardView = this.keyboardView;

        if (keyboardView.getHeight() > keyboardView.getWidth()) {
            ViewGroup.LayoutParams layoutParams = keyboardView.getLayoutParams();
            // Example: a view 300 wide and 500 high gets height 300; on the next pass both sides
            // are 300, so neither branch runs.
            layoutParams.height = keyboardView.getWidth();
            keyboardView.setLayoutParams(layoutParams);
            keyboardView.invalidate();
            // The return means at most one side changes per pass.
            return;
        }
        if (keyboardView.getWidth() > keyboardView.getHeight()) {
            ViewGroup.LayoutParams layoutParams = keyboardView.getLayoutParams();
            layoutParams.width = keyboardView.getHeight();
            keyboardView.setLayoutParams(layoutParams);
            keyboardView.invalidate();
        }
    }
}
