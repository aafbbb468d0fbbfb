/*
 * Groups consecutive samples into batches of up to 16 and writes one metadata entry per batch.
 * Samples count only after probeSyncHeader has once matched the expected header bytes. queueSample
 * keeps the first sample's timestamp and flags, sums the sizes and flushes at 16. A partial batch
 * is written only when flush is called.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class TrueHdChunkBatcher {
  public final byte[] headerBuffer;
  public int accumulatedSize;
  public int firstFlags;
  public long firstTimestamp;
  public int lastEndOffset;
  public int pendingCount;
  public boolean syncFound;

  public TrueHdChunkBatcher() {
    byte[] bArr = new byte[10];
    this.headerBuffer = bArr;
  }

  public final void flush(SampleOutput output, SampleMetadata metadata) {
    if (this.pendingCount > 0) {
      // A batch is described by its first timestamp and flags, the summed size and the last queued
      // offset.
      output.writeSampleMetadata(this.firstTimestamp, this.firstFlags, this.accumulatedSize, this.lastEndOffset, metadata);
      this.pendingCount = 0;
    }
  }

  public final void queueSample(SampleOutput output, long timestamp, int flags, int size, int offset, SampleMetadata metadata) {
    // The stored offset may not exceed the new sample's size plus offset. Example: a stored 300
    // passes with size 100 and offset 200, but throws with offset 150.
    if (this.lastEndOffset <= size + offset) {
      // Before sync is found, samples still pass the check but are dropped, and lastEndOffset is
      // not updated.
      if (this.syncFound) {
        int i = this.pendingCount;
        this.pendingCount = i + 1;
        if (i == 0) {
          this.firstTimestamp = timestamp;
          this.firstFlags = flags;
          this.accumulatedSize = 0;
        }

        this.accumulatedSize += size;
        // Only the latest offset is kept, and flush writes it for the whole batch.
        this.lastEndOffset = offset;
        if (this.pendingCount >= 16) {
          this.flush(output, metadata);
        }
      }

    } else {
      Intrinsics.throwIllegalState("TrueHD chunk samples must be contiguous in the sample queue.");
    }
  }

  public final void probeSyncHeader(ExtractorInput input) throws IOException {
    if (!this.syncFound) {
      byte[] header = this.headerBuffer;
      int offset = 0;
      // Peeks the first ten bytes and then resets the peek position, leaving the input's read
      // position where it was.
      input.peek(0, header.length, header);
      input.resetPeekPosition();
      byte second = header[4];
      // Java bytes are signed, so -8 matches the unsigned value 248.
      if (second == -8 && header[5] == 114 && header[6] == 111) {
        byte third = header[7];
        if ((third & 254) == 186) {
          // 0xBB reads the rate bits from byte 9, 0xBA from byte 8
          int at9 = ((third & 255) == 187) ? 9 : 8;
          // Bits 4 to 6 of the chosen byte shift 40, giving 40 up to 5120, for example byte 48
          // gives 3 and so 320. Because this is never zero, a matching header always sets
          // syncFound.
          offset = 40 << ((header[at9] >> 4) & 0x07);
        }
      }

      if (offset != 0) {
        this.syncFound = true;
      }
    }
  }
}
