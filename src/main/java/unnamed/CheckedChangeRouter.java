/*
 * Forwards checked-state changes of a compound button to one of two refresh methods on the owning
 * dialog, chosen by the action byte fixed at construction.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final byte action;
    public final SensorMlNewModelDialogFragment owner;

    public CheckedChangeRouter(SensorMlNewModelDialogFragment dialog, byte action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        byte b = this.action;
        SensorMlNewModelDialogFragment dialog = this.owner;
        // Action 0 refreshes the submit button, and every other value, not just 1, refreshes the
        // stabilization text; isChecked is never passed on.
        switch (b) {
            case 0:
                // getClass() is called only to force a NullPointerException when buttonView is
                // null.
                buttonView.getClass();
                dialog.updateSubmitButton();
                return;
            default:
                buttonView.getClass();
                dialog.updateStabilizationText();
                return;
        }
    }
}
