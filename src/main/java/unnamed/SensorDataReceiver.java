package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravelio.sprk.ui.dialogs.RobotSensorDataDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Type 0 refreshes the fragment's sensor list; any other type clears the chart axis states.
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
                RecyclerView.Adapter adapter = f.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return;
            default:
                // Clears the chart axis toggle states (getAxisToggleStates refills them lazily) and
                // redraws the list; there is no list before the view is created.
                java.util.Arrays.fill(this.fragment.axisToggleStates, null);
                if (this.fragment.mAdapter != null) {
                    this.fragment.mAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
