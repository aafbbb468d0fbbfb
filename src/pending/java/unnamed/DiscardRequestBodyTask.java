/*
 * Queued task that skips byteCount bytes of a stream's data in source, resets that stream with
 * code 9 and removes its id from the connection's pendingPushStreams.
 */
package unnamed;

import java.io.IOException;

public final class DiscardRequestBodyTask extends QueueItem {
   public final Http2Connection connection;
   public final int streamId;
   public final Buffer2 source;
   public final int byteCount;

   public DiscardRequestBodyTask(String name, Http2Connection connection, int streamId, Buffer2 source, int byteCount, boolean inFinished) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.source = source;
      this.byteCount = byteCount;
   }

   @Override
   public final long discard() {
      try {
         this.connection.pushObserver.getClass();
         this.source.skip(this.byteCount);
         this.connection.frameWriter.resetStream(this.streamId, 9);
         // Holding the connection's lock guards pendingPushStreams against concurrent changes.
         synchronized (this.connection) {
            this.connection.pendingPushStreams.remove(this.streamId);
         }
      } catch (IOException ignored) {
         // Failures while discarding are ignored
      }

      // Returns -1 whether or not the steps succeeded.
      return -1L;
   }
}
