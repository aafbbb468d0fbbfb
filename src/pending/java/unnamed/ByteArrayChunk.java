/*
 * Reads the whole data spec into memory. loadData opens the data source and keeps reading into a
 * growing buffer until the source reports end of input or the load is cancelled, then stores a
 * trimmed copy in output. cancelLoad may be called from another thread; the volatile flag stops
 * the loop before the next read.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayChunk extends ChunkBase {

   public volatile boolean cancelled;
   public byte[] output;
   public byte[] buffer;

   @Override
   public void loadData() throws IOException {

      try {

         dataSource.open(this.dataSpec);
         int bytesRead = 0;
         int totalRead = 0;

         while (bytesRead != -1 && !this.cancelled) {

            var buffer = this.buffer;
            // The buffer grows by 16384 bytes whenever fewer than 16384 are free past totalRead,
            // so each read can request a full 16384. For example, a length of 16384 with 10000
            // bytes read grows to 32768.
            if (buffer.length < totalRead + 16384) {

               buffer = Arrays.copyOf(buffer, buffer.length + 16384);
               this.buffer = buffer;

            }

            bytesRead = dataSource.read(buffer, totalRead, 16384);
            if (bytesRead != -1) totalRead += bytesRead;

         }

         // On cancellation output is left unset. The finally block closes the source on every
         // path, including failures.
         if (!this.cancelled) output = Arrays.copyOf(this.buffer, totalRead);

      } finally {
         ListUtils.closeQuietly(this.dataSource);
      }

   }

   @Override
   public void cancelLoad() {
      this.cancelled = true;
   }

   public ByteArrayChunk(DataSource dataSource, DataSpec dataSpec, int type, androidx.media3.common.b format, int selectionReason, Object selectionData, long startTime, long endTime) {
      super(dataSource, dataSpec, type, format, selectionReason, selectionData, startTime, endTime);
   }

}
