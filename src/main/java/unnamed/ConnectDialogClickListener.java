package unnamed;

import android.view.View;

import com.bravelio.sprk.util.ContextUtils;

/**
 * Click actions of the robot connection help dialogs: 0 goes back, 1 opens the Bluetooth
 * settings to find and connect the robot, 2 opens the connection help article, 3 and 4 close.
 */
public final class ConnectDialogClickListener implements View.OnClickListener {
    public final DialogFragmentBase dialog;
    public final byte type;

    public ConnectDialogClickListener(DialogFragmentBase dialog, byte type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.navigate(-1, null, true);
                return;
            case 1:
                ContextUtils.showBluetoothSettings(dialog.getActivity());
                return;
            case 2:
                ContextUtils.openLink(dialog.getContext(), dialog.getChildFragmentManager(),
                        "https://support.bravelio.com/article/rj0woa4aa2-connection", false);
                return;
            default:
                dialog.dismissAllowingStateLoss();
        }
    }
}
