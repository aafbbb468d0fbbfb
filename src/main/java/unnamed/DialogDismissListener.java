/*
 * Forwards a dialog's dismissal to the host BaseDialogFragment's own onDismiss, passing the
 * fragment's current dialog instead of the DialogInterface it received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final BaseDialogFragment host;

   public DialogDismissListener(BaseDialogFragment host) {
      this.host = host;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      BaseDialogFragment fragment = this.host;
      Dialog dialog = fragment.getDialog();
      // When the fragment holds no dialog, the dismissal is not forwarded.
      if (dialog != null) {
         fragment.onDismiss(dialog);
      }

   }
}
