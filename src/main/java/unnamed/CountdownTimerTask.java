/*
 * Runs a five-minute countdown for a BaseActivity: every one-second tick marks a connection as
 * pending, and finishing clears that mark and sets bluetoothDialogShown.
 */
package unnamed;

import android.os.CountDownTimer;


public final class CountdownTimerTask extends CountDownTimer {
    public final byte $id;
    public final Object owner;

    public CountdownTimerTask(BaseActivity activity) {
        // 300000 ms in total at 1000 ms intervals gives about 300 ticks before onFinish.
        super(300000L, 1000L);
        this.$id = 0;
        this.owner = activity;
    }

    @Override
    public final void onFinish() {
        switch (this.$id) {
            case 0 -> {
                final BaseActivity owner_ = (BaseActivity) this.owner;
                owner_.bluetoothDialogShown = true;
                owner_.connectionPending = false;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.$id) {
            case 0 -> {
                ((BaseActivity) this.owner).connectionPending = true;
            }
        }

    }
}
