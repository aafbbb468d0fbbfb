/*
 * Shows the compass accuracy while the device is being calibrated. onViewCreated inflates the
 * calibration layout into customLayout, finds the accuracy label and points a result receiver from
 * the arguments at this dialog. onResume adds the dialog to the host OrientationBaseActivity's
 * listeners2, and onPause removes it, so sensors run only while some listener is registered. Each
 * onCompassUpdated sets the label text, its color and whether the positive button is enabled from
 * the reading's accuracy. onResult acts only on result code 1.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class CompassCalibrationDialog extends AlertDialogFragment implements SelectionListener, ResultCallback
{
    public final int layoutResId = R.layout.dialog_compass_calibration;
    public static final int DEFAULT_MODE = 0;

    /**
     * Set in onViewCreated; onCompassUpdated drops readings until then.
     */
    public TextView accuracyLabel;

    @Override
    public final int getLayoutResId()
    {
        return layoutResId;
    }

    /**
     * Index selections are ignored.
     */
    @Override
    public final void onIndexSelected(int index)
    {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The base view is created first; if N0 is set by then, touches outside it no longer
        // cancel it, and B1 runs afterwards.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Dialog dialog = this.N0;
        if (dialog != null)
        {
            dialog.setCanceledOnTouchOutside(false);
        }

        this.B1();
        return view;
    }

    @Override
    public final void onResult(int resultCode, Bundle data)
    {
        // Only result code 1 is handled: a ProgramRepository5 built with 9 runs with C0's context
        // and F0's manager, and it is skipped when the context is null.
        if (resultCode == 1)
        {
            Context context = this.C0();
            androidx.fragment.app.e fragManager = this.F0();
            ProgramRepository5 action = new ProgramRepository5((byte) 9);
            if (context != null)
            {
                action.run(context, fragManager);
            }
        }
    }

    @Override
    public final void onCompassUpdated(CompassReading reading)
    {
        // Readings that arrive before the label exists, or without a context, are dropped.
        Context context = this.C0();
        if (this.accuracyLabel == null || context == null)
        {
            return;
        }

        TextView textView = this.accuracyLabel;
        if (textView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("accuracyLabel");
            throw null;
        }

        String labelText;

        // Each accuracy level maps to its own string resource.
        switch (reading.getAccuracy())
        {
            case UNRELIABLE:
                labelText = context.getString(R.string.unreliable);
                break;

            case LOW:
                labelText = context.getString(R.string.low);
                break;

            case MEDIUM:
                labelText = context.getString(R.string.medium);
                break;

            case HIGH:
                labelText = context.getString(R.string.high);
                break;

            default:
                UnmatchedBranch.fail();
                return;
        }

        textView.setText(labelText);
        textView = this.accuracyLabel;
        if (textView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("accuracyLabel");
            throw null;
        }

        int labelColor;

        // HIGH and MEDIUM use the reliable color, and LOW and UNRELIABLE use the unreliable one.
        switch (reading.getAccuracy())
        {
            case HIGH:
            case MEDIUM:
                labelColor = context.getColor(R.color.compass_reliable);
                break;

            case LOW:
            case UNRELIABLE:
                labelColor = context.getColor(R.color.compass_unreliable);
                break;

            default:
                UnmatchedBranch.fail();
                return;
        }

        textView.setTextColor(labelColor);
        // Throws if positiveButton has not been set when a reading arrives.
        View button = this.positiveButton;
        if (button == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
            throw null;
        }

        boolean isEnabled;

        // The positive button is enabled only for HIGH or MEDIUM accuracy.
        switch (reading.getAccuracy())
        {
            case HIGH:
            case MEDIUM:
                isEnabled = true;
                break;

            case LOW:
            case UNRELIABLE:
                isEnabled = false;
                break;

            default:
                UnmatchedBranch.fail();
                return;
        }

        button.setEnabled(isEnabled);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        FragmentActivity host = this.A0();

        // Registers only when the host is an OrientationBaseActivity; otherwise nothing is added.
        OrientationBaseActivity activity = null;

        if (host instanceof OrientationBaseActivity)
        {
            activity = (OrientationBaseActivity) host;
        }

        if (activity != null)
        {
            ArrayList listeners = activity.listeners2;
            // The dialog is added before the size check, so a size of 1 means it is the first
            // listener, and registerSensors runs only when the list goes from empty to one.
            listeners.add(this);

            // the first listener starts the sensor updates
            if (listeners.size() == 1)
            {
                activity.registerSensors();
            }

        }

    }

    @Override
    public final void onPause()
    {
        super.onPause();
        FragmentActivity host = this.A0();

        OrientationBaseActivity activity = null;

        if (host instanceof OrientationBaseActivity)
        {
            activity = (OrientationBaseActivity) host;
        }

        if (activity != null)
        {
            ArrayList listeners = activity.listeners2;
            // The dialog is removed before the empty check. The activity is unregistered only when
            // both sensors exist and a SensorManager is available; otherwise registration is left
            // unchanged.
            listeners.remove(this);
            // stop the sensor updates once no listener is left
            if (listeners.isEmpty() && activity.getMagSensor() != null && activity.getAccelSensor() != null)
            {
                SensorManager sensorManager = activity.getSensorManager();
                if (sensorManager != null)
                {
                    sensorManager.unregisterListener(activity);
                }
            }

        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        FrameLayout customView = this.customLayout;

        if (customView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("customLayout");
            throw null;
        }

        // With attachToRoot set to true, inflate returns customLayout itself, so the label lookup
        // searches the whole custom area.
        View sphereImageView = inflater.inflate(R.layout.dialog_device_compass_calibration, customView, true);

        customView = this.customLayout;
        if (customView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("customLayout");
            throw null;
        }

        customView.setVisibility(View.VISIBLE);

        this.accuracyLabel = sphereImageView.findViewById(R.id.compass_accuracy_label);

        AlertDialogResultReceiver foundReceiver = null;

        // On API 33 and later, the receiver comes from x1.C, and only when the key-receiver entry
        // exists and x1.C returns non-null. Older versions read the entry directly and keep it
        // only if it is an AlertDialogResultReceiver.
        if (Build.VERSION.SDK_INT >= 33)
        {
            Bundle safeArgs = this.getSafeArguments();

            if (safeArgs.containsKey("key-receiver") && x1.C(this.getSafeArguments()) != null && x1.C(this.getSafeArguments()) != null)
            {
                foundReceiver = (AlertDialogResultReceiver) x1.C(this.getSafeArguments());
            }
        }
        else
        {
            Bundle safeArgs = this.getSafeArguments();

            Object stored = safeArgs.get("key-receiver");

            if (stored != null && stored instanceof AlertDialogResultReceiver)
            {
                foundReceiver = (AlertDialogResultReceiver) stored;
            }
        }

        AlertDialogResultReceiver receiver = foundReceiver;

        // Sets this dialog as the receiver's callback; when there is no receiver in the arguments,
        // nothing is set.
        if (receiver != null)
        {
            receiver.callback = this;
        }

    }

}
