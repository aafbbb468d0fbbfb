package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import com.bravelio.sprk.robot.RobotType;

/**
 * One listener class serves several dialogs; type decides which host class the key handling casts
 * to. A type paired with a host of another class throws ClassCastException on the first key event.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final byte type;
    public final Fragment host;

    public DialogKeyListener(Fragment host, byte type) {
        this.type = type;
        this.host = host;
    }

    /**
     * Returning true consumes the key; returning false leaves it to the dialog's default handling.
     */
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Handler handler;
        // type selects which dialog this listener is attached to
        switch (this.type) {
            // Types 0 to 4, 6, 9 and any unlisted type behave the same: Back closes the host
            // dialog and every other key is passed on.
            case 0:
                BaseDialogFragment2 baseDialogFragment2 = (BaseDialogFragment2) this.host;
                // Key code 4 is KEYCODE_BACK. The action is not checked, so the key-down event
                // already dismisses.
                if (keyCode != 4) {
                    return false;
                }
                baseDialogFragment2.dismissDialog(false, false, false);
                return true;
            case 2:
                BaseDialogFragment2 baseDialogFragment23 = (BaseDialogFragment2) this.host;
                if (keyCode != 4) {
                    return false;
                }
                baseDialogFragment23.dismissDialog(false, false, false);
                return true;
            case 3:
                BaseDialogFragment2 baseDialogFragment24 = (BaseDialogFragment2) this.host;
                if (keyCode != 4) {
                    return false;
                }
                baseDialogFragment24.dismissDialog(false, false, false);
                return true;
            case 6:
                BaseDialogFragment2 baseDialogFragment26 = (BaseDialogFragment2) this.host;
                if (keyCode != 4) {
                    return false;
                }
                baseDialogFragment26.dismissDialog(false, false, false);
                return true;
            case 7:
                FindRobotDialog findRobotDialog = (FindRobotDialog) this.host;
                if (keyCode != 4) {
                    return false;
                }
                // For BOLT_PLUS the flag is set before resetFindRobotState and the dismiss run.
                if (RobotManager.getToyModel() == RobotType.BOLT_PLUS) {
                    findRobotDialog.isMatrixMode = true;
                }
                findRobotDialog.resetFindRobotState();
                findRobotDialog.dismissDialog(false, false, false);
                return true;
            case 8:
                NoDataUserDialogFragment noDataUserDialogFragment = (NoDataUserDialogFragment) this.host;
                if (keyCode != 4) {
                    String str = NoDataUserDialogFragment.TAG;
                    return false;
                }
                String str2 = NoDataUserDialogFragment.TAG;
                // The lockout result is returned before the dialog is dismissed.
                noDataUserDialogFragment.returnLockoutResult();
                noDataUserDialogFragment.dismissDialog(false, false, false);
                return true;
            case 9:
                BaseDialogFragment2 baseDialogFragment27 = (BaseDialogFragment2) this.host;
                if (keyCode != 4) {
                    return false;
                }
                baseDialogFragment27.dismissDialog(false, false, false);
                return true;
            default:
                BaseDialogFragment2 baseDialogFragment28 = (BaseDialogFragment2) this.host;
                if (keyCode != 4) {
                    return false;
                }
                baseDialogFragment28.dismissDialog(false, false, false);
                return true;
        }
    }
}
