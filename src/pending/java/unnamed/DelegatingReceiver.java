/*
 * Broadcast receiver that refreshes the owning fragment's second view model by calling
 * update(false) on every broadcast, whatever actionType holds.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelegatingReceiver extends BroadcastReceiver {
   public final byte actionType;
   public final WorkbookActivitiesFragment owner;

   public DelegatingReceiver(WorkbookActivitiesFragment owner, byte actionType) {
      super();
      this.actionType = actionType;
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch(this.actionType) {
      case 0:
         // For type 0, getClass on context and intent throws NullPointerException if either is
         // null, before the update runs.
         context.getClass();
         intent.getClass();
         this.owner.getViewModel2().update(false);
         return;
      default:
         this.owner.getViewModel2().update(false);
      }
   }
}
