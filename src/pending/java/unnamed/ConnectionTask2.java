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
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

/**
 * Runs one of many connection actions chosen by the action code; every branch returns
 * Unit.INSTANCE.
 */
public final class ConnectionTask2 implements Function0 {
   public final byte action;
   public final BaseActivity connection;

   public ConnectionTask2(BaseActivity connection, byte action) {
      this.action = action;
      this.connection = connection;
   }

   /**
    * Any code not listed, including negative bytes, falls through to opening the app settings
    * page.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.action) {
         case 0: {
            ConnectionManager.listeners.add(this.connection);
            ConnectionManager.activeListeners.add(this.connection);
            if (ConnectionManager.isActive()) {
               Handler handler = ConnectionManager.handler;
               // Removing the queued poll before posting keeps a single copy queued and runs it
               // straight away.
               RepeatingTask task = ConnectionManager.pollTask;
               handler.removeCallbacks(task);
               handler.post(task);
            }
            return unit;
         }
         case 1: {
            // The connection stops being active before polling is cancelled; it leaves listeners
            // last.
            ConnectionManager.activeListeners.remove(this.connection);
            if (ConnectionManager.isActive()) {
               ConnectionManager.handler.removeCallbacks(ConnectionManager.pollTask);
            }
            ConnectionManager.listeners.remove(this.connection);
            return unit;
         }
         case 2:
            this.connection.getConnectionModel().setBusy(false);
            return unit;
         case 3:
            ContextUtils.openLink(this.connection, this.connection.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 4:
            this.connection.getConnectionModel().setBusy(false);
            return unit;
         case 5:
            ContextUtils.openLink(this.connection, this.connection.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 6:
            this.connection.getConnectionModel().setBusy(false);
            return unit;
         case 7:
            ContextUtils.openLink(this.connection, this.connection.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 8:
            // Cancels the connection before clearing the busy flag.
            ConnectionManager.cancel();
            this.connection.getConnectionModel().setBusy(false);
            return unit;
         case 9:
            ContextUtils.openLink(this.connection, this.connection.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 10:
            this.connection.getConnectionModel().setBusy(false);
            return unit;
         case 11:
            ContextUtils.openLink(this.connection, this.connection.getSupportFragmentManager(), "https://support.example/article/warnings", false);
            return unit;
         case 12:
            // Each call starts a new Timer thread; the task fires once after 1500 ms.
            new Timer("ConnectedTimer", false).schedule(new ConnectionTimerTask(this.connection, (byte) 0), 1500L);
            return unit;
         case 13:
            new Timer("ConnectedTimer", false).schedule(new ConnectionTimerTask(this.connection, (byte) 1), 1500L);
            return unit;
         case 16:
            ContextUtils.openLink(this.connection, this.connection.getSupportFragmentManager(), "https://support.example/article/connection", false);
            return unit;
         case 17: {
            BaseDialogFragment dialog = this.connection.reconnectDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            // Restores the selection from savedDevice before clearing it; reversing these two
            // lines would lose the device.
            this.connection.getConnectionModel().selectedDevice = ToyConnectionState.savedDevice;
            ToyConnectionState.savedDevice = null;
            ToyConnectionState.dismissed = true;
            this.connection.connectionPending = false;
            ConnectionManager.close(true);
            return unit;
         }
         case 18:
            ContextUtils.openLink(this.connection, this.connection.getSupportFragmentManager(), "https://support.example/article/connection", false);
            return unit;
         case 19: {
            BaseDialogFragment dialog = this.connection.reconnectDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            ConnectionManager.restart();
            return unit;
         }
         case 20: {
            BaseDialogFragment dialog = this.connection.connectingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            // Saves the current selection so a later restore can put it back.
            ToyConnectionState.savedDevice = this.connection.getConnectionModel().selectedDevice;
            String address = ToyConnectionState.getSavedDeviceAddress();
            // Connects only when an address is known and BLUETOOTH_CONNECT is granted, which
            // checkSelfPermission reports as 0.
            if (address != null && ContextCompat.checkSelfPermission(this.connection, "android.permission.BLUETOOTH_CONNECT") == 0) {
               ConnectionManager.connect(address);
            }
            return unit;
         }
         case 21: {
            BaseDialogFragment dialog = this.connection.connectingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            return unit;
         }
         case 22:
            ContextUtils.openLink(this.connection, this.connection.getSupportFragmentManager(), "https://support.example/article/connection", false);
            return unit;
         case 23: {
            BaseDialogFragment dialog = this.connection.connectingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
            return unit;
         }
         default: {
            // opens this app's system settings page
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.connection.getPackageName(), null));
            this.connection.startActivity(intent);
            return unit;
         }
      }
   }
}
