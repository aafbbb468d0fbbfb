/*
 * Prepares a PairingDialogFragment for a new program. It sets the button labels, the suggested
 * title, the connected robot type and the virtual flag, attaches the callback, and adds the dialog
 * through the given fragment manager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProgramRobot;
import androidx.fragment.app.FragmentTransaction;

public final class ProgramDialogFactory {
   /**
    * Builds the pairing dialog, fills its argument bundle and adds it through a FragmentTransaction;
    * the returned dialog is already committed.
    */
   public static final PairingDialogFragment showRobotDialog(Context context, androidx.fragment.app.e fragmentManager, ProgramRobot.RobotType connectedRobotType, boolean virtualEnabled, String suggestedProgramName, DialogCallback callback) {
      PairingDialogFragment dialog = new PairingDialogFragment();
      Bundle args = new Bundle();
      args.putString("key-positive-button", context.getString(R.string.create));
      args.putString("key-negative-button", context.getString(R.string.cancel));
      args.putString("key-suggested-title", suggestedProgramName);
      args.putSerializable("key-connected-robot-type", connectedRobotType);
      // The boolean is autoboxed and stored through putSerializable.
      args.putSerializable("key-virtual_enabled", virtualEnabled);
      dialog.s1(args);
      // The callback is set on the fragment itself and is not part of the argument bundle.
      dialog.callback = callback;
      FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
      transaction.addOperation(0, dialog, "un0", 1);
      transaction.commit(true);
      return dialog;
   }
}
