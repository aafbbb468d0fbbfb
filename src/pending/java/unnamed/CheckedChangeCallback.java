/*
 * Applies or reverts a recorded checked value on a compound button as lifecycle hooks fire. pause
 * sets the button to the opposite of checked while its listener is detached, so the change does
 * not fire the listener, and then reattaches it. resume runs the listener's callback only when
 * checked is true. Every kind value runs the same steps in both methods.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeCallback implements LifecycleHook {
   public final byte kind;

   public final CheckedListener listener;

   public final boolean checked;

   public final CompoundButton button;

   public CheckedChangeCallback(boolean checked, CheckedListener listener, CompoundButton button, byte kind) {
      this.kind = kind;
      this.checked = checked;
      this.listener = listener;
      this.button = button;
   }

   @Override
   public final void pause() {
      byte kind = this.kind;
      CheckedListener checkedListener = this.listener;
      boolean isChecked = this.checked;
      CompoundButton compoundButton = this.button;
      switch (kind) {
         case 0:
            // Detaching first keeps setChecked from triggering the listener. For example, with
            // checked true the button is set to false silently, and then the listener is restored.
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(!isChecked);
            compoundButton.setOnCheckedChangeListener(checkedListener);
            return;
         default:
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(!isChecked);
            compoundButton.setOnCheckedChangeListener(checkedListener);
            break;
      }
   }

   @Override
   public final void resume() {
      byte kind = this.kind;
      CheckedListener checkedListener = this.listener;
      boolean isChecked = this.checked;
      switch (kind) {
         case 0:
            // When checked is false nothing runs, so resume has no effect on the button.
            if (isChecked) {
               checkedListener.callback.run();
            }
            return;
         default:
            if (isChecked) {
               checkedListener.callback.run();
            }
      }
   }
}
