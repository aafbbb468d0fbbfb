/*
 * Listener that finishes an action bar context view unless it is suspended. suspend sets a flag
 * that turns finish into a no-op, and resume calls a static method on the bar and clears the flag.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextBarFinisher implements Listener {
   public final ActionBarContextView actionBar;
   /**
    * The constructor never sets this, so it stays 0 unless something else assigns it.
    */
   public byte pendingAction;
   public boolean suppressFinish;

   public ContextBarFinisher(ActionBarContextView actionBar) {
      this.actionBar = actionBar;
      this.suppressFinish = false;
   }

   @Override
   public final void finish() {
      if (this.suppressFinish) {
         return;
      }
      ActionBarContextView actionBar = this.actionBar;
      actionBar.I = null;
      ActionBarContextView.b(actionBar, this.pendingAction);

   }

   @Override
   public final void resume() {
      ActionBarContextView.a(this.actionBar);
      this.suppressFinish = false;
   }

   @Override
   public final void suspend() {
      this.suppressFinish = true;
   }
}
