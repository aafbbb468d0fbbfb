/*
 * Describes which audio encodings and how many channels an output supports, and decides whether a
 * media Format can be played through it. The constructor keeps a sorted copy of the encodings so
 * that getEncodingForFormat can binary-search them. That method maps the format's MIME type and
 * codecs to an encoding, falls back to a substitute when the preferred encoding is missing,
 * settles a channel count, and returns the encoding paired with the value Handlers.getChannelCount
 * gives, or null.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.Format;

import java.util.Arrays;
import java.util.Objects;

public final class AudioCapabilities {
  public static final AudioCapabilities DEFAULT_CAPABILITIES = new AudioCapabilities(new int[] {2}, /* maxChannelCount= */ 10);

  public static final ImmutableList PASSTHROUGH_ENCODING_MAP;
  // Maximum channel count for each surround encoding.
  public static final ImmutableMap ENCODING_PRIORITY_MAP;
  public final int[] supportedEncodings;
  public final int maxChannelCount;

    static {
        Object[] passthroughEncodings = new Object[] {2, 5, 6};
        ArrayChecks.checkElementsNotNull(3, passthroughEncodings);
        PASSTHROUGH_ENCODING_MAP = ImmutableListFactory.fromArray(3, passthroughEncodings);
        ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
        builder.put(5, 6);
        builder.put(17, 6);
        builder.put(7, 6);
        builder.put(30, 10);
        builder.put(18, 6);
        builder.put(6, 8);
        builder.put(8, 8);
        builder.put(14, 8);
        ENCODING_PRIORITY_MAP = builder.build();
    }

  public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
    // A null array yields no supported encodings, so getEncodingForFormat then always returns
    // null.
    if (supportedEncodings != null) {
      this.supportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
      Arrays.sort(this.supportedEncodings);
    } else {
      this.supportedEncodings = new int[0];
    }
    this.maxChannelCount = maxChannelCount;
  }

  public final Pair getEncodingForFormat(Format format) {
      // Throws NullPointerException when the format has no sample MIME type.
      String mediaMimeType = Objects.requireNonNull(format.sampleMimeType);
      int encoding = MimeTypeHelper.getEncodingForMimeType(mediaMimeType, format.codecs);
      if (!ENCODING_PRIORITY_MAP.containsKey(encoding)) {
          return null;
      }

      // Substitutes when the preferred encoding is unsupported: 18 drops to 6, and 8 or 30 drop to
      // 7; the result must still be in supportedEncodings or null is returned.
      if (encoding == 18 && Arrays.binarySearch(supportedEncodings, 18) < 0) {
          encoding = 6;
      } else if (encoding == 8 && Arrays.binarySearch(supportedEncodings, 8) < 0
              || encoding == 30 && Arrays.binarySearch(supportedEncodings, 30) < 0) {
          encoding = 7;
      }

      if (Arrays.binarySearch(supportedEncodings, encoding) < 0) {
          return null;
      }

      int channelCount = format.channelCount;
      // A known count is checked against its limit; an unknown count of -1, or encoding 18,
      // instead takes the highest count from AudioTools on API 29 and up, or from
      // ENCODING_PRIORITY_MAP below that.
      if (channelCount != -1 && encoding != 18) {
          if (format.sampleMimeType.equals("audio/vnd.dts.uhd;profile=p2")
                  ? channelCount > 10
                  : channelCount > maxChannelCount) {
              return null;
          }
      } else {
          int sampleRate = format.sampleRate;
          if (sampleRate == -1) {
              // Assumed when the format gives no sample rate.
              sampleRate = 48000;
          }

          if (Handlers.sdkInt >= 29) {
              channelCount = AudioTools.getMaxChannelCount(encoding, sampleRate);
          } else {
              Object encodingMaximumChannels = ENCODING_PRIORITY_MAP.get(encoding);
              channelCount = (Integer) (encodingMaximumChannels != null ? encodingMaximumChannels : 0);
          }
      }

      int sdkInt = Handlers.sdkInt;
      // On API 28 and below, 7 channels become 8 and 3 to 5 channels become 6.
      int outputChannelCount = 6;
      if (sdkInt <= 28) {
          if (channelCount == 7) {
              outputChannelCount = 8;
          } else if (channelCount != 3 && channelCount != 4 && channelCount != 5) {
              outputChannelCount = channelCount;
          }
      } else {
          outputChannelCount = channelCount;
      }

      int codecMaxSupportedChannelCount = Handlers.getChannelCount(
              sdkInt <= 26 && "fugu".equals(Handlers.device) && outputChannelCount == 1 ? 2 : outputChannelCount);
      // A zero result is treated as unsupported, and the format is rejected.
      if (codecMaxSupportedChannelCount != 0) {
          return Pair.create(encoding, codecMaxSupportedChannelCount);
      }

      return null;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudioCapabilities)) {
      return false;
    }
    AudioCapabilities audioCapabilities = (AudioCapabilities) other;
    // Both arrays were sorted on construction, so the same encodings given in any order compare
    // equal.
    return Arrays.equals(this.supportedEncodings, audioCapabilities.supportedEncodings)
            && this.maxChannelCount == audioCapabilities.maxChannelCount;
  }

  @Override
  public final int hashCode() {
    return 31 * Arrays.hashCode(this.supportedEncodings) + this.maxChannelCount;
  }

  @Override
  public final String toString() {
    return "AudioCapabilities[maxChannelCount=" + this.maxChannelCount + ", supportedEncodings=" + Arrays.toString(this.supportedEncodings) + "]";
  }
}
