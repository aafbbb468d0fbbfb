/*
 * Maps a byte action code to one effect on a BaseActivity when invoked: registering or
 * unregistering it for robot updates and battery state, clearing the RVR warning, opening a
 * support article, scheduling a delayed dismissal of the connecting dialog, giving up on or
 * retrying a failed connection, or opening the app's system settings page. Many codes share an
 * effect: 2, 4, 6, 8 and 10 clear the warning, 3, 5, 7, 9 and 11 open the warnings article, and
 * 16, 18 and 22 open the connection article. Cases 17 and 20 work as a pair through the previous
 * Bluetooth device kept in the robot view model.
 */
package unnamed;

import com.bravelio.sprk.util.ContextUtils;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.DialogFragment;
import com.bravelio.sprk.robot.RobotData;
import com.bravelio.sprk.robot.RobotManager;

/**
 * Runs one of many connection actions chosen by the action code; every branch returns
 * Unit.INSTANCE.
 */
public final class RobotConnectionAction implements Function0 {
   /**
    * Codes 14 and 15, negatives and anything above 23 have no case of their own and reach the
    * default branch, which opens app settings.
    */
   public final byte action;
   /**
    * Receives the listener registrations and supplies the view model, fragment manager, dialogs
    * and connectionPending flag that the branches read and change.
    */
   public final BaseActivity activity;

   public RobotConnectionAction(BaseActivity activity, byte action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.action) {
         case 0: {
            // Case 1 undoes case 0, removing the same two listeners and stopping the battery
            // monitoring that case 0 starts.
            RobotManager.INSTANCE.addRobotUpdateListener(this.activity);
            RobotManager.INSTANCE.addBatteryStateListener(this.activity);
            // Removing the queued poll before posting keeps a single copy queued and runs it
            // straight away (only while a robot is connected).
            RobotManager.INSTANCE.beginMonitoringBatteryState();
            return unit;
         }
         case 1: {
            RobotManager.INSTANCE.removeBatteryStateListener(this.activity);
            RobotManager.INSTANCE.stopMonitoringBatteryState();
            RobotManager.INSTANCE.removeRobotUpdateListener(this.activity);
            return unit;
         }
         case 2:
            this.activity.getRobotViewModel().setRVRWarning(false);
            return unit;
         case 3:
            ContextUtils.openLink(this.activity, this.activity.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 4:
            this.activity.getRobotViewModel().setRVRWarning(false);
            return unit;
         case 5:
            ContextUtils.openLink(this.activity, this.activity.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 6:
            this.activity.getRobotViewModel().setRVRWarning(false);
            return unit;
         case 7:
            ContextUtils.openLink(this.activity, this.activity.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 8:
            // Resets the efuse before clearing the warning flag.
            RobotManager.INSTANCE.enableEfuse(() -> Unit.INSTANCE);
            this.activity.getRobotViewModel().setRVRWarning(false);
            return unit;
         case 9:
            ContextUtils.openLink(this.activity, this.activity.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 10:
            this.activity.getRobotViewModel().setRVRWarning(false);
            return unit;
         case 11:
            ContextUtils.openLink(this.activity, this.activity.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 12:
            // Each call makes a new non-daemon Timer named ConnectedTimer that runs its task once
            // after 1500 ms; cases 12 and 13 differ only in the mode byte, which the task treats
            // the same.
            new Timer("ConnectedTimer", false).schedule(new ConnectionTimerTask(this.activity, (byte) 0), 1500L);
            return unit;
         case 13:
            new Timer("ConnectedTimer", false).schedule(new ConnectionTimerTask(this.activity, (byte) 1), 1500L);
            return unit;
         case 16:
            ContextUtils.openLink(this.activity, this.activity.getSupportFragmentManager(), "https://support.example/article/connection", false);
            return unit;
         case 17: {
            // Case 17 gives up on the failed connection: it dismisses the failure dialog, keeps
            // the current device in the view model for case 20 to restore, clears it from
            // RobotData, blocks reconnection, clears connectionPending and disconnects every
            // robot.
            DialogFragment dialog = this.activity.failureDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            // The device must be read here, before the next line sets it to null; otherwise the
            // view model would keep the cleared value.
            this.activity.getRobotViewModel().setPreviousBluetoothDevice(RobotData.INSTANCE.getBluetoothDevice());
            RobotData.INSTANCE.setBluetoothDevice(null);
            RobotData.INSTANCE.setRejectReConnect(true);
            this.activity.connectionPending = false;
            RobotManager.INSTANCE.disconnectAll(false);
            return unit;
         }
         case 18:
            ContextUtils.openLink(this.activity, this.activity.getSupportFragmentManager(), "https://support.example/article/connection", false);
            return unit;
         case 19: {
            DialogFragment dialog = this.activity.failureDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            // Case 19 dismisses the failure dialog without touching the device or connection state
            // and only restores the default display.
            RobotManager.INSTANCE.restoreDefaultDisplay();
            return unit;
         }
         case 20: {
            DialogFragment dialog = this.activity.connectingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            // Puts the device kept by the failure dialog back so the retry can use it.
            RobotData.INSTANCE.setBluetoothDevice(this.activity.getRobotViewModel().getPreviousBluetoothDevice());
            String address = RobotData.INSTANCE.currentRobotName();
            // Connects only when a robot name is known and, on Android 12 and above,
            // BLUETOOTH_CONNECT is granted, which checkSelfPermission reports as 0.
            if (address != null && (Build.VERSION.SDK_INT < 31 || ContextCompat.checkSelfPermission(this.activity, "android.permission.BLUETOOTH_CONNECT") == 0)) {
               RobotManager.INSTANCE.reselectToyToConnect(address);
            }
            return unit;
         }
         case 21: {
            // Cases 21 and 23 only dismiss the connecting dialog; unlike case 20 they neither
            // restore a device nor retry.
            DialogFragment dialog = this.activity.connectingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            return unit;
         }
         case 22:
            ContextUtils.openLink(this.activity, this.activity.getSupportFragmentManager(), "https://support.example/article/connection", false);
            return unit;
         case 23: {
            DialogFragment dialog = this.activity.connectingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            return unit;
         }
         default: {
            // opens this app's system settings page
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The URI has the form package:<this app's package name>, which tells the settings
            // screen whose details page to show.
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            this.activity.startActivity(intent);
            return unit;
         }
      }
   }
}
