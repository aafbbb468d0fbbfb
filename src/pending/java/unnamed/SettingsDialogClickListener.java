package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;

/**
 * Type 0 opens the support article. Any other type opens the acknowledgements dialog.
 */
public final class SettingsDialogClickListener implements ResultCallback2 {

   public final byte type;
   public final SettingsDialog dialog;

   public SettingsDialogClickListener(SettingsDialog dialog, byte type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      SettingsDialog dialog = this.dialog;
      View view = (View) value;
      switch(this.type) {
      case 0:
         // getClass throws on a null clicked view.
         view.getClass();
         NetworkUtils.openUrl(dialog.A0(), dialog.F0(), "https://support.example/articles/edu-72285", 4);
         return unit;
      default:
         view.getClass();
         Bundle bundle = new Bundle();
         // Style and gravity are copied only when this dialog has arguments.
         if(dialog.J != null) {
            bundle.putInt("key-style", dialog.J.getInt("key-style"));
         }

         if(dialog.J != null) {
            bundle.putInt("key-gravity", dialog.J.getInt("key-gravity"));
         }

         // The values -2 and -1 equal the platform's WRAP_CONTENT and MATCH_PARENT constants.
         bundle.putInt("key-width", -2);
         bundle.putInt("key-height", -1);
         DialogFragmentBase.navigateTo(dialog, R.id.acknowledgementsDialogFragment, bundle, 4);
         return unit;
      }
   }
}
