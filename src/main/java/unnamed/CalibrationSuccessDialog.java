/*
 * Shows a compass-calibration success dialog inside the base dialog's custom layout and passes its
 * result on as a local broadcast. onViewCreated inflates the body into customLayout. It then finds
 * an AlertDialogResultReceiver under the "key-receiver" argument and points it at this dialog. A
 * later result therefore reaches onReceiveResult, which broadcasts ACTION_CALIBRATION_COMPLETE
 * when the code is 1.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.robot.RobotType;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.os.BundleCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CalibrationSuccessDialog extends AlertDialogFragment implements AlertDialogResultReceiver.Receiver {
    /**
     * The action string is prefixed with this class's fully qualified name, so it stays tied to
     * this class.
     */
    public static final String ACTION_CALIBRATION_COMPLETE = CalibrationSuccessDialog.class.getName().concat(".INTENT_DEVICE_CALIBRATION_COMPLETE");

    @Override
    public final int getLayoutResId() {
        return com.bravelio.sprk.R.layout.lesson_dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() acts as a null check here: a null inflater throws NullPointerException.
        inflater.getClass();
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A tap outside the dialog does not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
        }
        return onCreateView;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultBundle) {
        // Only result code 1 sends the broadcast. Other codes do nothing, and so does a detached
        // dialog that has no context.
        if (resultCode == 1) {
            Context context = getContext();
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CALIBRATION_COMPLETE));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        FrameLayout layout = customLayout;
        AlertDialogResultReceiver receiver = null;
        // Throws if customLayout has not been assigned yet.
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLayout");
            throw null;
        }
        // With attachToRoot set to true, inflate returns customLayout itself, so the findViewById
        // below searches the whole custom layout.
        View inflate = inflater.inflate(com.bravelio.sprk.R.layout.dialog_compass_calibration_success, layout, true);
        View customView = customLayout;
        if (customView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLayout");
            throw null;
        }
        customView.setVisibility(View.VISIBLE);
        TextView body = (TextView) inflate.findViewById(com.bravelio.sprk.R.id.body);
        Context context = getContext();
        // The body text names the BOLT robot type. If there is no context, the text is set to
        // null.
        body.setText(context != null ? context.getString(com.bravelio.sprk.R.string.now_its_robots_turn, RobotType.BOLT.getDisplayName()) : null);
        // On API 33 and later the receiver is read with a typed BundleCompat lookup. Older
        // versions fetch it untyped and keep it only if it is an AlertDialogResultReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            if (getSafeArguments().containsKey("key-receiver") && BundleCompat.getParcelable(getSafeArguments(), "key-receiver", AlertDialogResultReceiver.class) != null && BundleCompat.getParcelable(getSafeArguments(), "key-receiver", AlertDialogResultReceiver.class) != null) {
                receiver = BundleCompat.getParcelable(getSafeArguments(), "key-receiver", AlertDialogResultReceiver.class);
            }
        } else {
            Object receiverArg = getSafeArguments().get("key-receiver");
            if (receiverArg instanceof AlertDialogResultReceiver) {
                receiver = (AlertDialogResultReceiver) receiverArg;
            }
        }
        if (receiver != null) {
            // Pointing the receiver at this dialog is what lets its results reach onReceiveResult.
            receiver.receiver = this;
        }
    }
}
