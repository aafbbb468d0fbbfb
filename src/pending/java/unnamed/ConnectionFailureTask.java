/*
 * Delivers a connection-failure message to listeners when invoked as a Kotlin Function0. Kind 0
 * walks the toy listeners as activities, raising each one's failure count, showing the error on
 * its components and, when resumed, opening a failure dialog. Any other kind just forwards the
 * message to each program listener's onError.
 */
package unnamed;

import com.bravelio.sprk.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ConnectionFailureTask implements Function0 {
    public final byte kind;
    public final String message;

    public ConnectionFailureTask(final String message, final byte kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // CollectionsKt.toList iterates over a copy, so listeners added or removed during
                // the callbacks don't disturb the loop. Each listener is assumed to be a
                // BaseActivity.
                for (final HeartbeatStepLambda listener : CollectionsKt.toList(RobotManager.toyListeners)) {
                    final BaseActivity activity = (BaseActivity) listener;
                    // The count rises even for finishing or not-yet-created activities, before the
                    // state check below.
                    activity.getRobotViewModel().consecutiveFailures++;
                    if (!activity.isFinishing() && activity.created) {
                        activity.checkFirmwareUpdate();
                        // For example, on the second straight failure, when
                        // shouldShowRepeatedFailure is true, the firmware-failure string replaces
                        // the given message.
                        final String text = activity.getRobotViewModel().consecutiveFailures >= 2 && CoroutineLauncher.shouldShowRepeatedFailure() ? activity.getString(R.string.failed_consecutive_firmware_updates) : this.message;
                        final ArrayList<Component> listeners = activity.listeners;
                        for (int size = listeners.size(), i = 0; i < size; ++i) {
                            listeners.get(i).showError(text);
                        }
                        // The dialog appears only when the lifecycle is at least RESUMED; earlier
                        // states get just the component errors.
                        if (activity.lifecycleRegistry.state.compareTo(LifecycleState.RESUMED) >= 0) {
                            // The device is saved to the view model before the shared connection
                            // state is cleared.
                            activity.getRobotViewModel().lastConnectedDevice = ToyConnectionState.connectedDevice;
                            ToyConnectionState.connectedDevice = null;
                            final AnimatedConnectionDialogBuilder buildConnectingDialog = activity.buildConnectingDialog(BaseActivity.getDefaultRobotName());
                            final String string = activity.getString(R.string.error);
                            buildConnectingDialog.title = string;
                            buildConnectingDialog.body = text;
                            final String string2 = activity.getString(R.string.close);
                            buildConnectingDialog.negativeButtonText = string2;
                            buildConnectingDialog.negativeButtonAction = new RobotConnectionAction(activity, (byte) 23);
                            buildConnectingDialog.repeatAnimation = false;
                            buildConnectingDialog.animationFile = activity.getAnimationPath("connection_fail_animation");
                            activity.connectingDialog = buildConnectingDialog.buildAndShow(activity.getDialogManager());
                        }
                    }
                }
                break;
            default:
                for (final Heartbeat heartbeat : CollectionsKt.toList(RobotManager.programListeners)) {
                    heartbeat.onError(this.message);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
