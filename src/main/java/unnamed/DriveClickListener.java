/*
 * Routes taps on the drive screen to one action picked by the kind byte fixed at construction.
 * Kinds 0 and 1 disable the tapped view and open the robot picker, unless the fragment's display
 * is linked. Kind 2 hides the aim hint, 3 leaves the robot control dialog, 4 shows progress and
 * hides calibration, and 5 runs the drive animation. Any other kind opens the auto-aim dialog, or
 * a notice dialog when no magnetometer is reported. Every branch reads and changes state only
 * through the shared DriveFragment.
 */
package unnamed;

import android.hardware.Sensor;
import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.SensorActivity;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.widget.CalibrationView;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

public final class DriveClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 each select their own case; any other value, negative ones included, falls
     * through to the auto-aim branch.
     */
    public final byte kind;

    public final DriveFragment fragment;

    public DriveClickListener(DriveFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // While displayLinked is set the tap is ignored entirely and the view keeps its
                // enabled state.
                if (this.fragment.displayLinked) {
                    return;
                }
                if (this.fragment.driveRobotImage != null) {
                    // The image is disabled before the picker is shown; nothing in this listener
                    // enables it again.
                    this.fragment.driveRobotImage.setEnabled(false);
                }
                this.fragment.showRobotPicker();
                return;
            case 1:
                if (this.fragment.displayLinked) {
                    return;
                }
                if (this.fragment.displayLottieView != null) {
                    this.fragment.displayLottieView.setEnabled(false);
                }
                this.fragment.showRobotPicker();
                return;
            case 2:
                this.fragment.hideAimHint();
                return;
            case 3:
                try {
                    // With inclusive true the robot control dialog entry is popped along with
                    // everything above it; any exception is only logged, so the tap then has no
                    // further effect.
                    this.fragment.getNavController().popBackStack(R.id.robotControlDialogFragment, true);
                    return;
                } catch (Exception e) {
                    Timber.e(e, "Could not pop drive fragment");
                    return;
                }
            case 4:
                this.fragment.showBoltPlusProgress();
                CalibrationView calibrationView = this.fragment.calibrationView;
                if (calibrationView == null) {
                    // A null calibrationView means the lateinit property was never assigned, so
                    // this throws UninitializedPropertyAccessException; the throw null after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("calibrationView");
                    throw null;
                }
                int defaultDuration = CalibrationView.defaultState;
                calibrationView.hide();
                return;
            case 5:
                this.fragment.animateDriveIn();
                return;
            default:
                FragmentActivity activity = this.fragment.getActivity();
                // An activity that is not a SensorActivity is handled like one without a
                // magnetometer and gets the notice dialog.
                if (!(activity instanceof SensorActivity)) {
                    activity = null;
                }
                if (activity != null) {
                    SensorActivity orientationActivity = (SensorActivity) activity;
                    if (orientationActivity.getDeviceSupportsMagnetometer()) {
                        NavController controller = this.fragment.getNavController();
                        Bundle bundle = this.fragment.getArguments();
                        // Missing fragment arguments are replaced by an empty bundle so
                        // putDialogDefaultsFrom always has a source to read.
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        Bundle bundle2 = new Bundle();
                        // The dialog receives only this fresh bundle filled by
                        // putDialogDefaultsFrom, not the fragment's own argument bundle.
                        DialogFragmentBase.PARAM_KEY.putDialogDefaultsFrom(bundle2, bundle);
                        controller.navigate(R.id.autoAimDialogFragment, bundle2, null);
                        return;
                    }
                }
                // Reached when the activity is not a SensorActivity or reports no magnetometer
                // support.
                DialogBuilder builder = new DialogBuilder(this.fragment.getContext());
                builder.setTitleResource(R.string.magnetometer_not_available);
                builder.setBodyResource(R.string.sorry_your_device_does_not_support_auto_aiming);
                builder.show(this.fragment.getParentFragmentManager());
                return;
        }
    }
}
