package unnamed;

import com.bravelio.sprk.ui.dialogs.AutoAimDialogFragment;

/**
 * Ends an aim once the robot has turned: the compass rose stops.
 */
public final class AimResetRunnable implements Runnable {
    public final AutoAimDialogFragment dialog;
    public final byte type;

    public AimResetRunnable(AutoAimDialogFragment dialog, byte type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void run() {
        dialog.setAimState(AimState.STATIC);
    }
}
