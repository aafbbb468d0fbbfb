/*
 * Merges the start and end callbacks of a ListenerGroup's items into single calls on the group's
 * listener: the first onStart is forwarded, and onEnd is forwarded once it has arrived as many
 * times as the group has items.
 */
package unnamed;

public final class StartStopListener extends NoOpListener {
   public final ListenerGroup owner;
   public boolean started;
   public int count;

   public StartStopListener(ListenerGroup owner) {
      this.owner = owner;
      this.started = false;
      this.count = 0;
   }

   @Override
   public final void onStart() {
      // Later onStart calls are dropped until a full round of onEnd calls resets started.
      if(!this.started) {
         this.started = true;
         Listener listener = this.owner.listener;
         if(listener != null) {
            listener.onStart();
         }
      }

   }

   @Override
   public final void onEnd() {
      ++this.count;
      // Notify only once every item of the group has ended
      if(this.count == this.owner.items.size()) {
         Listener listener = this.owner.listener;
         if(listener != null) {
            listener.onEnd();
         }

         // Resetting count, started and the group's running flag lets the next round report start
         // and end again; e.g. with 3 items the third onEnd fires listener.onEnd and count returns
         // to 0.
         this.count = 0;
         this.started = false;
         this.owner.running = false;
      }

   }
}
