/*
 * TimerTask, run on a java.util.Timer thread, that dismisses the activity's connecting dialog, if
 * one is set, unless ToyConnectionState.isClosing is true.
 */
package unnamed;

import java.util.TimerTask;
import androidx.fragment.app.DialogFragment;

public final class ConnectionTimerTask extends TimerTask {
   public final byte mode;
   public final BaseActivity connection;

   public ConnectionTimerTask(BaseActivity connection, byte mode) {
      super();
      this.mode = mode;
      this.connection = connection;
   }

   @Override
   public final void run() {
      // Mode 0 and every other mode take the same path, so the mode byte does not change what run
      // does.
      switch (this.mode){
            case 0:
            if (!ToyConnectionState.isClosing) {
                DialogFragment dialog = this.connection.connectingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
        default:
         if (!ToyConnectionState.isClosing) {
            DialogFragment dialog = this.connection.connectingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
      }
   }
}
