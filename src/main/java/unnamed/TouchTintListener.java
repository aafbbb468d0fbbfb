package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.bravelio.sprk.ui.dialogs.SettingsDialog;

/**
 * Dims a touched settings row while the finger is down; the touch goes on to its click listener.
 */
public final class TouchTintListener implements View.OnTouchListener {
    public final SettingsDialog dialog;
    public final byte kind;

    public TouchTintListener(SettingsDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5F);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1.0F);
        }
        return false;
    }
}
