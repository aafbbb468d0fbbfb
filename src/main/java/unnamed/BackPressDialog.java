/*
 * Decides on back press whether to dismiss the host dialog fragment, and type chooses the host
 * class: 0 means the robot control fragment, any other value the firmware update fragment.
 */
package unnamed;

import android.app.Dialog;
import com.bravelio.sprk.robot.RobotManager;

import com.bravelio.sprk.ui.robots.RobotControlDialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class BackPressDialog extends Dialog {
	public final byte type;

	public final DialogFragmentBase host;

	public BackPressDialog(DialogFragmentBase host, FragmentActivity context, int themeResId, byte type) {
		super(context, themeResId);
		this.type = type;
		this.host = host;
	}

	@Override
	public final void onBackPressed() {
		switch (this.type) {
		case 0:
			// host must be of the class that matches type, or this cast throws ClassCastException.
			RobotControlDialogFragment fragment = (RobotControlDialogFragment) this.host;
			// Back does nothing while the drive child fragment is showing; the host is dismissed
			// only when it is absent.
			if (fragment.getChildFragmentManager().findFragmentByTag("drive-fragment-tag") == null) {
				fragment.dismiss();
			}

			return;
		default:
			FirmwareUpdateDialogFragment dialogFragment = (FirmwareUpdateDialogFragment) this.host;
			// Back is ignored while a firmware update runs.
			if (!RobotManager.INSTANCE.isUpdatingFirmware()) {
				dialogFragment.dismiss();
			}

			return;
        }
    }
}
