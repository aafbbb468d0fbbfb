/*
 * Kotlin Function1 click callback bound to a SettingsDialog; the type byte fixed at construction
 * picks one of two actions, and invoke always returns Unit.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.util.ContextUtils;

public final class SettingsDialogClickListener implements Function1 {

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
      // The argument is cast to View and null-checked through getClass in each branch, so a null
      // or non-View value throws before any action runs.
      View view = (View) value;
      // Only type 0 opens the fixed support article through ContextUtils.openLink; every other
      // value takes the default branch.
      switch(this.type) {
      case 0:
         view.getClass();
         ContextUtils.openLink(dialog.getActivity(), dialog.getParentFragmentManager(), "https://support.example/articles/edu-72285");
         return unit;
      default:
         view.getClass();
         Bundle bundle = new Bundle();
         // key-style and key-gravity are copied only when the dialog has arguments; the width and
         // height entries below are set unconditionally.
         if(dialog.getArguments() != null) {
            bundle.putInt("key-style", dialog.getArguments().getInt("key-style"));
         }

         if(dialog.getArguments() != null) {
            bundle.putInt("key-gravity", dialog.getArguments().getInt("key-gravity"));
         }

         bundle.putInt("key-width", -2);
         bundle.putInt("key-height", -1);
         DialogFragmentBase.navigateTo(dialog, R.id.acknowledgementsDialogFragment, bundle, 4);
         return unit;
      }
   }
}
