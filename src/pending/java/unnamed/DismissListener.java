package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownController controller;

    public DismissListener(DropdownController dropdownController) {
        this.controller = dropdownController;
    }

    @Override
    public final void onDismiss() {
        // Records the dismissal and its uptime (which excludes deep sleep) before hiding the
        // dropdown.
        this.controller.dismissed = true;
        this.controller.dismissedAt = SystemClock.uptimeMillis();
        this.controller.setVisible(false);
    }
}
