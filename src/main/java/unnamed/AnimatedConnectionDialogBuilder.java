/*
 * Collects dialog settings in untyped public fields and turns them into an
 * AnimatedConnectionDialog: text, animation file and repeat flag go into the argument Bundle under
 * fixed string keys, while callbacks are copied straight onto the dialog. Fields are cast only
 * when building, so each must hold the type its cast expects (String, RobotConnectionAction or
 * Function0) or buildAndShow throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;

public final class AnimatedConnectionDialogBuilder {
   public Object animationFile;
   public Object body;
   public Object dismissListener;
   public Object help;
   public Object negativeButtonText;
   public Object cancelAction;
   public Object neutralListener;
   public Object negativeButtonAction;
   public boolean repeatAnimation;
   public Object title;

   /**
    * Text fields and animationFile start as empty strings rather than null, and the animation
    * repeats unless turned off.
    */
   public AnimatedConnectionDialogBuilder() {
      this.title = "";
      this.body = "";
      this.help = "";
      this.animationFile = "";
      this.repeatAnimation = true;
   }

   public final AnimatedConnectionDialog buildAndShow(FragmentManager fragmentManager) {
      AnimatedConnectionDialog dialog = new AnimatedConnectionDialog();
      Bundle arguments = new Bundle();
      arguments.putString("key-title", (String)this.title);
      arguments.putString("key-body", (String)this.body);
      arguments.putString("key-help", (String)this.help);
      arguments.putString("key-animation-file", (String)this.animationFile);
      arguments.putBoolean("key-repeat", this.repeatAnimation);
      String negativeButtonText = (String)this.negativeButtonText;
      // A null or empty negativeButtonText leaves the key out of the Bundle entirely instead of
      // storing an empty value.
      if (negativeButtonText != null && negativeButtonText.length() != 0) {
         arguments.putString("key-negative-button", (String)this.negativeButtonText);
      }

      dialog.setArguments(arguments);
      RobotConnectionAction negativeButtonAction = (RobotConnectionAction)this.negativeButtonAction;
      // Null callbacks are skipped, so the dialog keeps whatever its own fields already hold.
      if (negativeButtonAction != null) {
         dialog.negativeAction = negativeButtonAction;
      }

      RobotConnectionAction cancelAction = (RobotConnectionAction)this.cancelAction;
      if (cancelAction != null) {
         dialog.cancelAction = cancelAction;
      }

      Function0 neutralListener = (Function0)this.neutralListener;
      if (neutralListener != null) {
         dialog.helpAction = neutralListener;
      }

      Function0 dismissListener = (Function0)this.dismissListener;
      if (dismissListener != null) {
         dialog.dismissAction = dismissListener;
      }

      // With a null fragmentManager the dialog is built but not shown, leaving the caller to show
      // it.
      if (fragmentManager == null) {
         return dialog;
      }

      dialog.show(fragmentManager, "yd");
      return dialog;
   }

   /**
    * Leaves every field at its Java default, all Object fields null and repeatAnimation false,
    * unlike the no-argument constructor; the int is not used.
    */
   public AnimatedConnectionDialogBuilder(int variant) {
   }
}
