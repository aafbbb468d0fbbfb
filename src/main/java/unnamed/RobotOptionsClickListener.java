/*
 * Handles a tap on one of the robot options dialog's buttons, with the action code choosing the
 * behaviour: disconnecting all robots, copying the connection details to the clipboard, starting a
 * firmware update with or without a confirmation prompt, confirming a turn-off, or opening the
 * find-my-robot dialog. Each branch reads the host activity, context and fragment managers from
 * the dialog at click time rather than holding them. The firmware branches need a BaseActivity
 * host with a connected robot and a single-robot configuration, and show an error dialog when
 * these are not met.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.robot.RobotData;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.RobotOptionsDialogFragment;

import java.util.HashMap;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.ui.dialogs.FindMyRobotDialogFragment;
import kotlin.Unit;

public final class RobotOptionsClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 to 4 name specific buttons, and any other value opens the
     * find-my-robot dialog.
     */
    public final byte action;
    /**
     * The dialog whose buttons this listener serves. It supplies the activity, context, fragment
     * managers and connection details, and it is dismissed by the disconnect and find branches.
     */
    public final RobotOptionsDialogFragment fragment;

    public RobotOptionsClickListener(RobotOptionsDialogFragment robotOptionsDialogFragment, byte b) {
        this.action = b;
        this.fragment = robotOptionsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean singleRobotOnly;
        Resources resources;
        BaseActivity baseActivity = null;
        BaseActivity baseActivity2 = null;
        BaseActivity baseActivity3 = null;
        byte b = this.action;
        RobotOptionsDialogFragment robotOptionsDialogFragment2 = this.fragment;
        switch (b) {
            case 0:
                RobotManager robotManager = RobotManager.INSTANCE;
                // The disconnect runs before the activity is checked, so robots are dropped even
                // when the dialog is no longer hosted by a BaseActivity.
                RobotManager.INSTANCE.disconnectAll(true);
                if (robotOptionsDialogFragment2.getActivity() != null && (robotOptionsDialogFragment2.getActivity() instanceof BaseActivity)) {
                    FragmentActivity hostActivity = robotOptionsDialogFragment2.getActivity();
                    if (hostActivity instanceof BaseActivity) {
                        baseActivity3 = (BaseActivity) hostActivity;
                    }
                    if (baseActivity3 != null) {
                        // The robot was let go on purpose: no reconnect prompt for it.
                        RobotData.INSTANCE.setRejectReConnect(true);
                        baseActivity3.needsRobotReconnect = false;
                    }
                }
                // The dialog is dismissed in every outcome of this branch, whether or not the
                // reconnect flags were cleared.
                robotOptionsDialogFragment2.dismiss();
                return;
            case 1:
                // Details are read from the dialog at click time. With no context, nothing is
                // copied and no toast appears.
                String connectionDetails = robotOptionsDialogFragment2.getConnectionDetails();
                Context context = robotOptionsDialogFragment2.getContext();
                if (context != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                    ClipData newPlainText = ClipData.newPlainText("16842753", connectionDetails);
                    // If the clipboard service comes back null, the copy is skipped but the toast
                    // still follows.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    ContextUtils.showToast(context, R.string.robot_info_copied, 2131232181);
                    return;
                }
                return;
            case 2:
                FragmentActivity hostActivity2 = robotOptionsDialogFragment2.getActivity();
                if (hostActivity2 instanceof BaseActivity) {
                    baseActivity2 = (BaseActivity) hostActivity2;
                }
                if (baseActivity2 != null && baseActivity2.isRobotConnected()) {
                    Context context2 = robotOptionsDialogFragment2.getActivity();
                    boolean singleRobotOnly2 = false;
                    // A max_robots value of 1 is the single-robot configuration. A null context or
                    // null resources count as not single-robot, so a build with max_robots 2
                    // reaches the error dialog even with a robot connected.
                    if (context2 != null && (resources = context2.getResources()) != null && resources.getInteger(R.integer.max_robots) == 1) {
                        singleRobotOnly2 = true;
                    }
                    if (singleRobotOnly2) {
                        DialogBuilder dialogBuilder = new DialogBuilder(robotOptionsDialogFragment2.getActivity());
                        dialogBuilder.setTitleResource(R.string.firmware_update);
                        dialogBuilder.setBodyResource(R.string.are_you_sure_firmware_update);
                        dialogBuilder.setPositiveResource(R.string.update_firmware);
                        dialogBuilder.setNegativeResource(R.string.cancel);
                        final BaseActivity updateHost = baseActivity2;
                        // Confirming starts the update through the host activity.
                        dialogBuilder.pendingLayers = (kotlin.jvm.functions.Function0) () -> {
                            updateHost.doFirmwareUpdate();
                            return Unit.INSTANCE;
                        };
                        dialogBuilder.cancelable = true;
                        // The confirmation prompt is owned by this options dialog's child fragment
                        // manager.
                        dialogBuilder.show(robotOptionsDialogFragment2.getChildFragmentManager());
                        return;
                    }
                }
                // Reached when there is no BaseActivity host, no connected robot, or a multi-robot
                // configuration.
                DialogBuilder dialogBuilder2 = new DialogBuilder(robotOptionsDialogFragment2.getActivity());
                dialogBuilder2.setTitleResource(R.string.error);
                dialogBuilder2.setBodyResource(R.string.firmware_no_robot);
                dialogBuilder2.show(robotOptionsDialogFragment2.getChildFragmentManager());
                return;
            case 3:
                FragmentActivity hostActivity3 = robotOptionsDialogFragment2.getActivity();
                if (hostActivity3 instanceof BaseActivity) {
                    baseActivity = (BaseActivity) hostActivity3;
                }
                // Same preconditions as the confirmed update above, but no prompt is shown before
                // the update starts.
                if (baseActivity != null && baseActivity.isRobotConnected()) {
                    Context context3 = robotOptionsDialogFragment2.getActivity();
                    if (context3 != null) {
                        Resources resources2 = context3.getResources();
                        singleRobotOnly = resources2 != null && resources2.getInteger(R.integer.max_robots) == 1;
                    } else {
                        singleRobotOnly = false;
                    }
                    if (singleRobotOnly) {
                        // The host shows its update dialog and starts the update at once.
                        baseActivity.doFirmwareUpdate();
                        return;
                    }
                }
                // Same error dialog as the confirmed branch, for the same failed preconditions.
                DialogBuilder dialogBuilder3 = new DialogBuilder(robotOptionsDialogFragment2.getActivity());
                dialogBuilder3.setTitleResource(R.string.error);
                dialogBuilder3.setBodyResource(R.string.firmware_no_robot);
                dialogBuilder3.show(robotOptionsDialogFragment2.getChildFragmentManager());
                return;
            case 4:
                DialogBuilder dialogBuilder4 = new DialogBuilder(robotOptionsDialogFragment2.getActivity());
                dialogBuilder4.setTitleResource(R.string.turn_off_your_robot);
                dialogBuilder4.setBodyResource(R.string.turn_off_your_robot_dec);
                dialogBuilder4.setPositiveResource(R.string.button_turn_off_robot);
                dialogBuilder4.setNegativeResource(R.string.cancel);
                // Turning the robot off is its deep sleep; a robot without it is left as it is.
                dialogBuilder4.pendingLayers = (kotlin.jvm.functions.Function0) () -> {
                    // The callback passed to deep sleep does nothing, so no result of the request
                    // is reported here.
                    RobotManager.INSTANCE.deepSleepRobot(() -> Unit.INSTANCE);
                    return Unit.INSTANCE;
                };
                // The neutral button gets a handler that does nothing.
                dialogBuilder4.onNeutral = (kotlin.jvm.functions.Function0) () -> Unit.INSTANCE;
                // Unlike the firmware dialogs, this one is shown on the parent fragment manager.
                dialogBuilder4.show(robotOptionsDialogFragment2.getParentFragmentManager());
                return;
            default:
                RobotManager robotManager2 = RobotManager.INSTANCE;
                // RobotManager is a Kotlin object, ready once loaded. disconnectOnPause is set before
                // this dialog closes behind the find dialog.
                if (RobotManager.INSTANCE != null) {
                    robotOptionsDialogFragment2.disconnectOnPause = true;
                    HashMap hashMap = new HashMap();
                    // The source property records which screen opened the find popup.
                    hashMap.put("source", "connected robot screen");
                    AnalyticsService.track(new AnalyticsEvent(robotOptionsDialogFragment2.getContext(), "find my robot popup", hashMap));
                    androidx.fragment.app.FragmentManager fragmentManager2 = robotOptionsDialogFragment2.getParentFragmentManager();
                    // Shown on the parent manager so the find dialog is not owned by this dialog,
                    // which is dismissed right after. Both flags are false and the result callback
                    // ignores its arguments.
                    FindMyRobotDialogFragment.show(fragmentManager2, false, false, (shown, result) -> Unit.INSTANCE);
                    robotOptionsDialogFragment2.dismiss();
                    return;
                }
                return;
        }
    }
}
