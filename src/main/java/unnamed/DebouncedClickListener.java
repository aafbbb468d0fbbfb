/*
 * Forwards a click to onDebouncedClick only when at least intervalMillis, 1000 by default, have
 * passed on the elapsed-realtime clock since the last forwarded click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public final long intervalMillis;
    public long lastClickTime;

    public abstract void onDebouncedClick(View view);

    public DebouncedClickListener(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public DebouncedClickListener() {
        this.intervalMillis = 1000L;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        // Only forwarded clicks reset the timer, so with the default interval, taps every 300 ms
        // get through once every fourth tap.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.onDebouncedClick(view);
    }
}
