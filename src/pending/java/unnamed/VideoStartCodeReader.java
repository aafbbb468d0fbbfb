package unnamed;

/** Tracks video start codes and writes completed samples to a SampleOutput. */
public final class VideoStartCodeReader {

  public final SampleOutput sampleOutput;

  public long pendingTimeUs;
  public long lastTimeUs;
  public int lastStartCode;
  public boolean isKeyframe;
  public boolean started;
  public boolean awaitingPictureType;
  public int bytesUntilTypeByte;

  /**
   * @param sampleOutput An output for the samples found.
   */
  public VideoStartCodeReader(SampleOutput sampleOutput) {
    this.sampleOutput = sampleOutput;
  }

  /**
   * Reads the picture type from the given data once the type byte is available.
   *
   * @param frameOffset Start offset of data to read
   * @param frameLimit End offset of data to read
   * @param frameData Data from the current sample
   */
  public final void readPictureType(int frameOffset, int frameLimit, byte[] frameData) {
    if (awaitingPictureType) {
      // We are waiting for the type byte
      int pictureTypeByteIndex = frameOffset + 1 - bytesUntilTypeByte;
      // bytesUntilTypeByte counts bytes consumed in earlier chunks. With 0 consumed and
      // frameOffset 10, the type byte is at index 11.
      if (pictureTypeByteIndex < frameLimit) {
        // The coding type sits in the top two bits; zero marks a key frame
        isKeyframe = (frameData[pictureTypeByteIndex] & 0xC0) >> 6 == 0;
        awaitingPictureType = false;
      } else {
        // The type byte is still ahead, so count the bytes passed over
        bytesUntilTypeByte += frameLimit - frameOffset;
      }
    }
  }

  public final void onStartCode(int startCodeOffset, long timeUs, boolean isPresent) {
    if (lastStartCode == 0xB6 && isPresent && started) {
      // We found the beginning of a picture, so we can end the previous picture
      long pending = pendingTimeUs;
      // A pendingTimeUs of Long.MIN_VALUE + 1 means no picture is pending, so nothing is output.
      if (pending != -9223372036854775807L) {
        // The size is this call's timeUs minus the stored lastTimeUs, narrowed to int.
        int size = (int) (timeUs - lastTimeUs);
        sampleOutput.outputSample(
            pending,
            isKeyframe ? 1 : 0,
            size,
            startCodeOffset,
            null);
      }
    }
    // After a 0xB3 start code, lastTimeUs keeps its earlier value, so the next size is measured
    // from that earlier point.
    if (lastStartCode != 0xB3) {
      lastTimeUs = timeUs;
    }
  }
}
