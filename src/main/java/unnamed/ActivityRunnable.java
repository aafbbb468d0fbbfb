package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AlertModalWithReceiver;

import java.util.LinkedHashSet;

/**
 * Kind 0 refreshes the pending robots with a copy of the set; kind 1 asks the user to turn
 * Bluetooth on (action 13 on yes, 3 on no, both to the activity's result receiver).
 */
public final class ActivityRunnable implements Runnable {
    public final BaseActivity activity;
    public final byte kind;

    public ActivityRunnable(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        if (this.kind == 0) {
            // The set is already non-empty, so the copy does not post another refresh.
            activity.updatePendingRobots(new LinkedHashSet(activity.pendingItems));
            return;
        }
        AlertModalWithReceiver.Builder builder = new AlertModalWithReceiver.Builder(activity);
        builder.setTitle(R.string.bluetooth_disabled);
        builder.setBody(R.string.enable_bluetooth_now);
        builder.setPositiveButtonText(R.string.yes);
        builder.setNegativeButtonText(R.string.no);
        builder.setResultReceiver(activity.getAppViewModel().getAlertDialogResultReceiver());
        builder.setPositiveAction(13);
        builder.setNegativeAction(3);
        builder.show(activity.getSupportFragmentManager());
    }
}
