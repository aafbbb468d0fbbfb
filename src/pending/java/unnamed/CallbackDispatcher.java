/*
 * Layout node that resolves to a single value once and notifies every registered listener when it
 * does.
 */
package unnamed;

import java.util.ArrayList;

public class CallbackDispatcher extends ResolvableNode {
   public int count;

   public CallbackDispatcher(LayoutRun run) {
      super(run);
      // Type is 2 for horizontal layout runs and 3 for all other runs.
      if (run instanceof HorizontalLayoutRun) {
         this.type = 2;
      } else {
         this.type = 3;
      }

   }

   @Override
   public final void resolve(int value) {
      // Only the first resolve call takes effect; later values are ignored.
      if (!resolved) {
         resolved = true;
         this.value = value;
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         int index = 0;

         while(index < size) {
            NodeListener listener = (NodeListener)listeners.get(index);
            index++;
            listener.update(listener);
         }
      }

   }
}
