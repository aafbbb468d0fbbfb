package unnamed;

import android.os.Bundle;

import com.bravelio.sprk.R;

/**
 * Once Bluetooth is ready, opens the robot connection screen in the given modes.
 */
public final class ConnectTask extends BluetoothReadyCallback {
    public final BaseActivity activity;
    public final boolean isDriveMode;
    public final boolean isTutorialMode;

    public ConnectTask(BaseActivity activity, boolean isDriveMode, boolean isTutorialMode) {
        this.activity = activity;
        this.isDriveMode = isDriveMode;
        this.isTutorialMode = isTutorialMode;
    }

    @Override
    public final void perform() {
        Bundle args = new Bundle();
        args.putBoolean("key-is-driving-mode", this.isDriveMode);
        args.putBoolean("key-is-tutorial-mode", this.isTutorialMode);
        this.activity.getNavController().navigate(R.id.connectRobotDialogFragment, args);
    }
}
