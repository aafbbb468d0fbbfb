/*
 * Runnable that applies a saved sheet state to a view through its BottomSheetBehavior, so the
 * state change can be posted and run later.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateRunnable implements Runnable {
    public final View view;
    public final byte state;
    public final BottomSheetBehavior behavior;

    public SheetStateRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.behavior = bottomSheetBehavior;
        this.view = view;
        // The state is narrowed to a byte, so values outside -128 to 127 wrap: 200 would be stored
        // as -56.
        this.state = (byte) i;
    }

    @Override
    public final void run() {
        // Forwards the view and the state to J with false as its third argument.
        this.behavior.J(this.view, this.state, false);
    }
}
