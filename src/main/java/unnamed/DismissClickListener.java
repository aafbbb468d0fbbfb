/*
 * Dismisses its dialog on every click; both switch branches call dismiss, so the kind byte does
 * not change what a click does.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final byte kind;
   public final Dialog dialog;

   public DismissClickListener(Dialog dialog, byte kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         this.dialog.dismiss();
         return;
      default:
         this.dialog.dismiss();
      }
   }
}
