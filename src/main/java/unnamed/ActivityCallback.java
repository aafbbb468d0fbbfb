package unnamed;

import com.bravelio.sprk.base.dialogs.MessageDialog;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.robot.RobotData;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BaseActivity's callbacks. Kind 0 answers the reconnect prompt (true = reconnect), kind 1 gets
 * the message list, kind 2 shows an unviewed message, kind 3 the robot's connected state, kind 4 the
 * robots found by a scan.
 */
public final class ActivityCallback implements Function1 {
    public final BaseActivity activity;
    public final byte kind;

    public ActivityCallback(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        BaseActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    // Bluetooth must be on first: the reconnect runs once it is.
                    if (com.bravelio.sprk.util.ContextUtils.isBluetoothEnabled()) {
                        activity.restoreRobotSelection();
                    } else {
                        activity.requestBluetoothEnable();
                    }
                } else {
                    // Declining stops reconnect offers until a robot is connected again.
                    activity.needsRobotReconnect = false;
                    RobotData.INSTANCE.setRejectReConnect(true);
                    RobotData.INSTANCE.setConnected(false);
                }
                break;
            case 1:
                // The list keeps the message feed observed; new ones arrive through kind 2.
                break;
            case 2:
                Message message = (Message) value;
                if (message != null && !message.isViewed()) {
                    new MessageDialog.Builder()
                            .setMessage(message)
                            .setTitleText(message.getTitle())
                            .setBodyText(message.getBody())
                            .setShowHelp(message.getLink().length() > 0)
                            .setReceiver(activity.getAppViewModel().getAlertDialogResultReceiver())
                            .show(activity.getSupportFragmentManager());
                }
                break;
            case 3:
                if (!Boolean.TRUE.equals(value) && RobotData.INSTANCE.isConnected()) {
                    activity.onRobotDisconnected(RobotData.INSTANCE.currentRobotName());
                }
                break;
            default:
                activity.updatePendingRobots(new LinkedHashSet((List) value));
                break;
        }
        return Unit.INSTANCE;
    }
}
