/*
 * Rebuilds sections from packet payloads and passes each complete one to the SectionReader. A
 * 3-byte header is collected first, possibly across packets, and it gives the total section
 * length. The body is then copied into sectionBuffer after the header. Bit 0 of the packet flags
 * marks a payload start, whose first byte is a pointer. After a reset, a status change, a leading
 * 255 byte or a failed check, the reader waits for the next such start.
 */
package unnamed;

public final class PesReader implements StreamCallback {
  public final SectionReader sectionReader;
  public final ParsableByteArray sectionBuffer = new ParsableByteArray(32);
  public int bytesRead;
  public boolean sectionSyntax;
  public boolean waitingForSync;
  public int payloadSize;

  public PesReader(SectionReader sectionReader) {
    this.sectionReader = sectionReader;
  }

  @Override
  public final void onPacket(int i, ParsableByteArray parsableByteArray) {
    boolean j = true;
    // Only packets with this bit set carry the pointer byte.
    if ((i & 1) != 0) {
      j = true;
    } else {
      j = false;
    }
    int payloadLimit = -1;
    if (j) {
      // The pointer is read first, so it is added to the position after it. Reading a pointer of 3
      // at position 4 gives a limit of 5 + 3 = 8.
      payloadLimit = parsableByteArray.readUnsignedByte() + parsableByteArray.b;
    }
    // While out of sync, packets without a start flag are dropped. On a start, the reader jumps
    // past the pointer bytes and begins a fresh header.
    if (waitingForSync) {
      if (!j) {
        return;
      }
      waitingForSync = false;
      parsableByteArray.setPosition(payloadLimit);
      bytesRead = 0;
    }
    while (parsableByteArray.bytesLeft() > 0) {
      if (bytesRead < 3) {
        // The first header byte is peeked by reading it and stepping back one position, so it is
        // still copied into the header below.
        if (bytesRead == 0) {
          i = parsableByteArray.readUnsignedByte();
          parsableByteArray.setPosition(parsableByteArray.b - 1);
          if (i == 255) {
            waitingForSync = true;
            return;
          }
        }
        // Header bytes may span packets: with 2 already read and 10 left, only 1 more is copied.
        i = Math.min(parsableByteArray.bytesLeft(), 3 - bytesRead);
        parsableByteArray.e(bytesRead, i, sectionBuffer.a);
        bytesRead += i;
        if (bytesRead == 3) {
          sectionBuffer.setPosition(0);
          sectionBuffer.setLimit(3);
          sectionBuffer.skipBytes(1);
          i = sectionBuffer.readUnsignedByte();
          int secondByte = sectionBuffer.readUnsignedByte();
          sectionSyntax = (i & 128) != 0;
          // The length is the low 4 bits of byte 1 and all of byte 2, plus the 3 header bytes.
          // Header bytes 176 and 13 give (0 << 8 | 13) + 3 = 16, and sectionSyntax is true because
          // 176 has bit 128 set.
          payloadSize = ((secondByte | ((i & 15) << 8)) + 3);
          i = sectionBuffer.a.length;
          if (i < payloadSize) {
            // The buffer grows to at least double its size, capped at 4098 bytes. The 32-byte
            // buffer becomes 64 for a 40-byte section.
            sectionBuffer.ensureCapacity(Math.min(4098, Math.max(payloadSize, i << 1)));
          }
        } else {
          continue;
        }
      } else {
        // Body bytes are copied at offset bytesRead, so the header stays at the start of the
        // buffer.
        i = Math.min(parsableByteArray.bytesLeft(), payloadSize - bytesRead);
        parsableByteArray.e(bytesRead, i, sectionBuffer.a);
        bytesRead += i;
        if (bytesRead == payloadSize) {
          if (sectionSyntax) {
            // With section syntax, computeCrc over the whole section must return 0; otherwise the
            // section is dropped and the reader resyncs. On success, the limit cuts off the last 4
            // bytes.
            if (Handlers.computeCrc(0, payloadSize, -1, sectionBuffer.a) != 0) {
              waitingForSync = true;
              return;
            } else {
              sectionBuffer.setLimit(payloadSize - 4);
            }
          } else {
            sectionBuffer.setLimit(payloadSize);
          }
          sectionBuffer.setPosition(0);
          sectionReader.consume(sectionBuffer);
          // Resetting bytesRead lets the loop start the next section within the same packet.
          bytesRead = 0;
        }
      }
    }
  }

  @Override
  public final void onStatus(StreamStatus streamStatus, StreamCallbacks streamCallbacks, ResultSink resultSink) {
    sectionReader.onStatus(streamStatus, streamCallbacks, resultSink);
    // Forces a wait for the next section start, so a partial section is never joined with new
    // data.
    waitingForSync = true;
  }

  @Override
  public final void onReset() {
    waitingForSync = true;
  }
}
