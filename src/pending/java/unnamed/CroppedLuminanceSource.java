/*
 * Exposes a rectangular crop of a luminance buffer holding one byte per pixel. The constructor
 * checks that the crop fits, keeps the caller's array without copying it, and can mirror the crop
 * horizontally by rewriting that array in place. getMatrix and getRow then copy bytes out on
 * demand, using the stored left and top offsets and dataWidth as the row stride.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CroppedLuminanceSource extends LuminanceImage {
   public final byte[] data;
   public final int dataHeight;
   public final int dataWidth;
   public final int left;
   public final int top;

   public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height, boolean reverseHorizontal) {
      super(width, height);
      // Only the right and bottom edges are checked; either failure throws IllegalStateException
      // with the same message.
      int right = left + width;
      if (right <= dataWidth) {
         int bottom = top + height;
         if (bottom <= dataHeight) {
            this.data = data;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
            this.left = left;
            this.top = top;
            if (reverseHorizontal) {
               // mirror every row of the crop in place
               int rowStart = top * dataWidth + left;

               for(int y = 0; y < height; ++y) {
                  // Swaps pairs from both ends toward the middle: with width 5, positions 0 and 4
                  // swap, then 1 and 3, and position 2 stays.
                  int middle = width / 2 + rowStart;
                  int end = rowStart + width - 1;

                  for(int x = rowStart; x < middle; ++x) {
                     byte temp = data[x];
                     data[x] = data[end];
                     data[end] = temp;
                     --end;
                  }

                  // Advance by the full buffer width, not the crop width, to reach the crop start
                  // of the next row.
                  rowStart += dataWidth;
               }
            }

         } else {
            Intrinsics.throwIllegalState("Crop rectangle does not fit within image data.");
            throw null;
         }
      } else {
         Intrinsics.throwIllegalState("Crop rectangle does not fit within image data.");
         throw null;
      }
   }

   public final byte[] getMatrix() {
      byte[] source = this.data;
      int width = super.width;
      int height = super.height;
      int sourceWidth = this.dataWidth;
      // A crop that covers the whole buffer returns the backing array itself, so the caller shares
      // it with this object.
      if (width == sourceWidth && height == this.dataHeight) {
         return source;
      } else {
         int area = width * height;
         byte[] matrix = new byte[area];
         int offset = this.top * sourceWidth + this.left;
         // Full-width rows are contiguous, so one copy suffices; otherwise rows are copied one at
         // a time, e.g. width 4 in stride 10 copies 4 bytes per row and skips 6.
         if (width == sourceWidth) {
            System.arraycopy(source, offset, matrix, 0, area);
         } else {
            for(int y = 0; y < height; ++y) {
               System.arraycopy(source, offset, matrix, y * width, width);
               offset += sourceWidth;
            }
         }

         return matrix;
      }
   }

   public final byte[] getRow(byte[] row, int y) {
      if (y >= 0) {
         int height = super.height;
         if (y < height) {
            int width = super.width;
            // Reuses the caller's row array when it is long enough, otherwise allocates a new one.
            if (row == null || row.length < width) {
               row = new byte[width];
            }

            int offset = (y + this.top) * this.dataWidth + this.left;
            System.arraycopy(this.data, offset, row, 0, width);
            return row;
         }
      }

      Intrinsics.throwIllegalState("Requested row is outside the image: ".concat(String.valueOf(y)));
      return null;
   }
}
