/*
 * Broadcast receiver whose mode byte picks one of three reactions on the given BaseActivity: mode
 * 0 resets robot connection state when Bluetooth turns off, mode 1 rereads restrictions, and any
 * other mode stops keeping the service bound and unbinds it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import timber.log.Timber;

public final class RobotStateReceiver extends BroadcastReceiver {
   public final byte mode;
   public final BaseActivity service;

   public RobotStateReceiver(BaseActivity service, byte mode) {
      this.mode = mode;
      this.service = service;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      byte mode = this.mode;
      BaseActivity service = this.service;
      switch(mode) {
         case 0:
            // getClass() throws NullPointerException on a null intent before anything is read from
            // it.
            intent.getClass();
            // Extra value 10 is BluetoothAdapter.STATE_OFF; other adapter states and other actions
            // fall through with no effect.
            if("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction()) && intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1) == 10) {
               Timber.d("Update Robot BluetoothAdapter.STATE_OFF");
               // The flag is cleared first, so onRobotDisconnected shows no toast when Bluetooth
               // is switched off.
               service.wasRobotConnected = false;
               service.onRobotDisconnected(service.getRobotViewModel().getRobotTypeName());
               // After the disconnect callback, reconnection is no longer wanted and the toy state
               // is set to bound but not ready.
               service.needsRobotReconnect = false;
               ToyConnectionState.isBound = true;
               ToyConnectionState.isReady = false;
            }
            break;
         case 1:
            context.getClass();
            intent.getClass();
            service.readRestrictions();
            break;
         default:
            context.getClass();
            intent.getClass();
            // keepBound is cleared before unbinding, and an Exception thrown by doUnbindService is
            // only logged, so it does not propagate out of onReceive.
            service.keepBound = false;

            try {
               service.doUnbindService();
            } catch (Exception e) {
               Timber.d(SensorGroupSteps.concat("onUnBindService: ", e.getLocalizedMessage()));
            }
      }

   }
}
