package unnamed;

import android.content.DialogInterface;

import com.bravelio.sprk.robot.RobotManager;

import kotlin.Unit;

/**
 * Cancel listener of the efuse warning dialog: cancelling resets the efuse (only the dialog's
 * button also clears the warning flag).
 */
public final class DismissListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
        RobotManager.INSTANCE.enableEfuse(() -> Unit.INSTANCE);
    }
}
