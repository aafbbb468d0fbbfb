/*
 * Source delegate whose mode byte adds behaviour. Mode 0 closes the owner's response data before
 * closing the delegate. Mode 1 stores any IOException thrown by a read on the owner and then
 * rethrows it. Any other mode only forwards.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingSourceWrapper extends DelegatingSource {
   public final byte mode;
   public final BodyOwner owner;

   public ForwardingSourceWrapper(BodyOwner owner, ReadableSource source, byte mode) {
      super(source);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void close() throws IOException {
      byte mode = this.mode;
      switch (mode) {
      case 0:
         ((StreamBody) this.owner).responseData.close();
         super.close();
         break;
      default:
         super.close();
      }

   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      switch (this.mode) {
      case 1:
         try {
            // In mode 1, each read requests the byteCount the caller passed.
            return super.read(sink, byteCount);
         } catch (Exception e) {
            if (e instanceof IOException) {
               // Keep the failure on the owner before passing it on
               ((ErrorTrackingBody) this.owner).thrownException = (IOException) e;
            }
            throw e;
         }
      default:
         return super.read(sink, byteCount);
      }
   }
}
