package unnamed;

import android.os.CountDownTimer;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.controls.HasDriveControl;

public final class CountdownTimerTask extends CountDownTimer {
    public final byte $id;
    public final Object owner;

    /**
     * Runs 4 seconds and ticks every 50 ms, about 80 ticks.
     */
    public CountdownTimerTask(FindRobotDialog dialog) {
        super(4000L, 50L);
        this.$id = 1;
        this.owner = dialog;
    }

    /**
     * Runs 5 minutes (300000 ms) and ticks once per second.
     */
    public CountdownTimerTask(BaseActivity activity) {
        super(300000L, 1000L);
        this.$id = 0;
        this.owner = activity;
    }

    @Override
    public final void onFinish() {
        switch (this.$id) {
            case 0 -> {
                // Every tick sets connectionPending; when the 5 minutes run out it is cleared and
                // bluetoothDialogShown is set.
                final BaseActivity owner_ = (BaseActivity) this.owner;
                owner_.bluetoothDialogShown = true;
                owner_.connectionPending = false;
            }
            default -> {
                // On finish, the dialog's own timer is restarted if it has one; this timer itself
                // ends.
                final CountDownTimer timer = ((FindRobotDialog) this.owner).timer;
                if (timer != null) timer.start();
            }
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.$id) {
            case 0 -> {
                ((BaseActivity) this.owner).connectionPending = true;
            }
            default -> {
                final FindRobotDialog owner = (FindRobotDialog) this.owner;
                owner.millisUntilFinished = j;

                // The motors run only when RobotManager reports ready and a toy is present.
                // Otherwise the tick only records the remaining time.
                if (RobotManager.isReady()) {
                    final Toy toy = ToyConnectionState.toy;
                    if (toy != null) {
                        // opposite motor directions turn the robot in place
                        ToyExt.driveRawMotors(toy, HasDriveControl.rawMotorModes.FORWARD, 150,
                                HasDriveControl.rawMotorModes.REVERSE, 150);
                    }
                }
            }
        }

    }
}
