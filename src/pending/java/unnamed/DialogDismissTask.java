/*
 * When executed, clears the current value of the owner's target and refreshes that target. It then
 * dismisses the alert dialog, unless the dialog is already closed.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogDismissTask extends Chronology {

    @Override
    public final void execute() {
        LifecycleCallbackLike fragment = (LifecycleCallbackLike) owner.target;
        fragment.current.set(null);
        fragment.refresh();
        Dialog alertDialog = dialog;
        // The isShowing check skips the dismiss when the dialog was already closed.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public DialogDismissTask(CallbackRunnable b, AlertDialog alertDialog) {
        super(0);
        this.owner = b;
        this.dialog = alertDialog;
    }

    public final CallbackRunnable owner;
    public final AlertDialog dialog;
}
