/*
 * Runnable that hands the holder's value to the receiver's onMessage when it runs.
 */
package unnamed;

public final class DelayedCall implements Runnable {
   public final byte kind;
   public final MessageReceiver receiver;
   public final ValueHolder holder;

   public DelayedCall(MessageReceiver receiver, ValueHolder holder, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.holder = holder;
   }

   @Override
   public final void run() {
      // Every kind, unknown ones included, makes the same call. The value is read at run time, not
      // at construction.
      switch (this.kind) {
         case 0:
            this.receiver.onMessage(this.holder.value);
            return;
         case 1:
            this.receiver.onMessage(this.holder.value);
            return;
         default:
            this.receiver.onMessage(this.holder.value);
      }
   }
}
