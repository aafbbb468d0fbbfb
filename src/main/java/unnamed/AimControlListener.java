package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.dialogs.AutoAimDialogFragment;
import com.bravelio.sprk.ui.dialogs.DeviceCompassCalibrationDialog;

/**
 * Auto aim buttons: 0 starts by calibrating the device compass (its success broadcast starts the
 * aiming), 1 goes back.
 */
public final class AimControlListener implements View.OnClickListener {
    public final AutoAimDialogFragment dialog;
    public final byte type;

    public AimControlListener(AutoAimDialogFragment dialog, byte type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            DeviceCompassCalibrationDialog.Companion.show(dialog.requireContext(), dialog.getChildFragmentManager());
        } else {
            dialog.navigate(-1, null, true);
        }
    }
}
