/*
 * Count-down timer that ticks every 500 ms. Each tick records the remaining time on the dialog,
 * applies a color for the current counter value to the points, and advances the counter by 0.5. On
 * finish it resets the counter to 0 and the remaining time to 9000 ms. It then cancels the
 * dialog's current timer and starts a new ProgressTimer with the same shared state, storing that
 * timer on the dialog.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.ArrayList;

public final class ProgressCountDownTimer extends CountDownTimer {
    public final TimerState target;
    public final FindRobotDialog host;
    public final ArrayList points;
    public final Counter counter;

    public ProgressCountDownTimer(TimerState target, FindRobotDialog host, ArrayList points, Counter counter) {
        super(target.millisRemaining, 500L);
        this.target = target;
        this.host = host;
        this.points = points;
        this.counter = counter;
    }

    @Override
    public final void onFinish() {
        Counter counter = this.counter;
        counter.value = 0.0;

        TimerState target = this.target;
        target.millisRemaining = 9000L;

        FindRobotDialog host = this.host;
        CountDownTimer oldTimer = host.timer;
        if (oldTimer != null) {
            oldTimer.cancel();
        }

        ArrayList points = this.points;

        ProgressTimer newTimer = new ProgressTimer(target, host, points, counter, (byte) 1);
        host.timer = newTimer;
        newTimer.start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        FindRobotDialog host = this.host;
        host.lastTickTime = millisUntilFinished;
        ArrayList points = this.points;
        Counter counter = this.counter;
        double value = counter.value;
        host.applyColorAtTime(points, value);
        counter.value = counter.value + 0.5;
    }
}
