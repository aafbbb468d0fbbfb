/*
 * Runnable that passes its stored list to a ProgramRepository4.ListCallback when run. All three
 * kind branches do the same thing: each reads ProgramRepository4.INSTANCE, which initializes that
 * class on first access, and then calls onListResult with the list.
 */
package unnamed;

import java.util.List;

public final class ListDispatchTask implements Runnable {
   public final byte kind;
   public final ProgramRepository4.ListCallback callback;
   public final List list;

   public ListDispatchTask(ProgramRepository4.ListCallback callback, List list, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.list = list;
   }

   @Override
   public final void run() {
      List list;
      ProgramRepository4.ListCallback callback;
      ProgramRepository4 repository;
      switch(this.kind) {
      case 0:
         list = this.list;
         callback = this.callback;
         repository = ProgramRepository4.INSTANCE;
         callback.onListResult(list);
         break;
      case 1:
         list = this.list;
         callback = this.callback;
         repository = ProgramRepository4.INSTANCE;
         callback.onListResult(list);
         break;
      default:
         list = this.list;
         callback = this.callback;
         repository = ProgramRepository4.INSTANCE;
         callback.onListResult(list);
      }

   }
}
