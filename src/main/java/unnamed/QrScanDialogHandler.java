/*
 * Kotlin one-argument callback bound to a QR scan dialog fragment. Action 0 opens the help dialog
 * and ignores its argument. Any other action takes a Boolean and shows or clears the please-wait
 * dialog stored on the fragment.
 */
package unnamed;

import com.bravelio.sprk.ui.dialogs.QRCodeScanDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.util.ContextUtils;

public final class QrScanDialogHandler implements Function1 {
   public final byte action;
   public final QRCodeScanDialogFragment fragment;

   public QrScanDialogHandler(QRCodeScanDialogFragment fragment, byte action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      QRCodeScanDialogFragment fragment = this.fragment;
      Object outcome;
      switch (action) {
         case 0:
            fragment.showHelpDialog();
            outcome = unit;
            break;
         default:
            boolean showLoading = (Boolean)value;
            PleaseWaitDialogFragment current = fragment.contentController;
            // The old dialog is dismissed first, so a true value never stacks a second please-wait
            // dialog on top of it.
            if (current != null) {
               current.dismiss();
            }

            PleaseWaitDialogFragment dialog;
            if (showLoading) {
               dialog = ContextUtils.showPleaseWaitDialog(fragment.requireActivity().getSupportFragmentManager());
            } else {
               dialog = null;
            }

            // Stored as null when the value is false, so the next call has nothing to dismiss.
            fragment.contentController = dialog;
            outcome = unit;
      }

      return outcome;
   }
}
