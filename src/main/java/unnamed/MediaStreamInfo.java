/*
 * Holds one media stream's description in final fields: its source URI, MIME type, track type,
 * language, duration, name, video size, audio channels and sample rate, codecs, Media3 formats and
 * a list of chunks with their start times. copy() rebuilds the same description around a different
 * formats array, and getChunkDuration() derives each chunk's length from the start-time array and
 * chunkCount.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaStreamInfo {
  public final String manifestUrl;
  public final String mimeType;
  public final byte type;
  public final String language;
  public final long durationUs;
  public final String name;
  public final int width;
  public final int height;
  public final int channelCount;
  public final int sampleRate;
  public final String codecs;
  public final androidx.media3.common.Format[] formats;
  public final ArrayList chunks;
  public final long[] chunkStartTimes;
  public final long totalDurationUs;
  public final int chunkCount;

  public MediaStreamInfo(
      final String uri,
      final String mimeType,
      final int type,
      final String language,
      final long durationUs,
      final String name,
      final int width,
      final int height,
      final int channelCount,
      final int sampleRate,
      final String codecs2,
      final androidx.media3.common.Format[] formats,
      final ArrayList chunks,
      final long[] chunkStartTimes,
      final long totalDurationUs) {

    this.manifestUrl = uri;
    this.mimeType = mimeType;
    // The int type is narrowed to a byte, so only values from -128 to 127 keep their value.
    this.type = (byte) type;
    this.language = language;
    this.durationUs = durationUs;
    this.name = name;
    this.width = width;
    this.height = height;
    this.channelCount = channelCount;
    this.sampleRate = sampleRate;
    this.codecs = codecs2;
    this.formats = formats;
    this.chunks = chunks;
    this.chunkStartTimes = chunkStartTimes;
    this.totalDurationUs = totalDurationUs;
    // Derived from chunks, so chunks must not be null; a later change to the list's size is not
    // reflected here.
    this.chunkCount = chunks.size();
  }

  public final MediaStreamInfo copy(androidx.media3.common.Format[] formats) {
    // Every field except formats is passed through by reference, so the copy shares the same
    // chunks list and start-time array.
    return new MediaStreamInfo(
        manifestUrl,
        mimeType,
        type,
        language,
        durationUs,
        name,
        width,
        height,
        channelCount,
        sampleRate,
        codecs,
        formats,
        chunks,
        chunkStartTimes,
        totalDurationUs);
  }

  // The last chunk takes totalDurationUs; the others the gap to the next start time.
  public final long getChunkDuration(int chunkIndex) {
    // Example: start times {0, 2000000, 5000000} with three chunks give 2000000 for index 0,
    // 3000000 for index 1 and totalDurationUs for index 2.
    return chunkIndex == chunkCount - 1
        ? totalDurationUs
        : (chunkStartTimes[chunkIndex + 1] - chunkStartTimes[chunkIndex]);
  }
}
