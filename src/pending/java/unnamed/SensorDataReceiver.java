package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravelio.sprk.ui.dialogs.RobotSensorDataDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 refreshes the fragment's sensor list; any other type asks its callbacks to update.
 */
public final class SensorDataReceiver extends BroadcastReceiver {

    public final byte eventType;
    public final RobotSensorDataDialogFragment fragment;

    public SensorDataReceiver(RobotSensorDataDialogFragment fragment, byte eventType) {
        super();
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Throws NullPointerException when the context or intent is null.
        context.getClass();
        intent.getClass();

        switch (this.eventType) {
            case 0:
                RobotSensorDataDialogFragment f = this.fragment;
                BaseRecyclerAdapter adapter = f.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return;
            default:
                this.fragment.callbacks.update();
                return;
        }
    }
}
