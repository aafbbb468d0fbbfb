/*
 * A queued task that, when executed, calls the connection's Z.o with the stored slot and offset.
 * It reports an IOException to the connection's a method with the codes 2 and 2, and returns -1
 * either way.
 */
package unnamed;

import java.io.IOException;

public final class DelayedWriteTask extends QueueItem {
   public final i52 store;
   public final int slot;
   public final long offset;

   public DelayedWriteTask(String name, i52 connection, int slot, long offset) {
      super(name, true);
      this.store = connection;
      this.slot = slot;
      this.offset = offset;
   }

   @Override
   public final long execute() {
      i52 connection = this.store;

      try {
         connection.Z.o(this.slot, this.offset);
      } catch (IOException e) {
         connection.a(2, 2, e);
      }

      return -1L;
   }
}
