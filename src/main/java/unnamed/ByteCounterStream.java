/*
 * Discards all written data and only tallies its size in count: a single byte adds one, an array
 * adds its length, and a slice adds its length after a bounds check.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCounterStream extends OutputStream {
   public long count;

   public final void write(int value) {
      ++this.count;
   }

   public final void write(byte[] bytes) {
      this.count += (long)bytes.length;
   }

   public final void write(byte[] bytes, int offset, int length) {
      if (offset >= 0 && offset <= bytes.length && length >= 0) {
         int end = offset + length;
         // A negative end means offset plus length overflowed int.
         if (end <= bytes.length && end >= 0) {
            this.count += (long)length;
            return;
         }
      }

      throw new IndexOutOfBoundsException();
   }
}
