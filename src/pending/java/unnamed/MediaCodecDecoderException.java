package unnamed;

/** Thrown when a failure occurs instantiating a decoder. */
public final class MediaCodecDecoderException extends Exception {

  /** The sample mime type of the format. */
  public final String mimeType;

  /** Whether a secure decoder is required. */
  public final boolean secureDecoderRequired;

  /** The info of the failing decoder, or null if not known. */
  public final DecoderInfo decoderInfo;

  /** An optional diagnostic information string. */
  public final String diagnosticInfo;

  public MediaCodecDecoderException(
      String message,
      Throwable cause,
      String mimeType,
      boolean secureDecoderRequired,
      DecoderInfo decoderInfo,
      String diagnosticInfo) {
    super(message, cause);
    this.mimeType = mimeType;
    this.secureDecoderRequired = secureDecoderRequired;
    this.decoderInfo = decoderInfo;
    this.diagnosticInfo = diagnosticInfo;
  }

  /**
   * Builds the message and diagnostic string from an error code; decoderInfo is always null here
   * and the mime type comes from format.O.
   */
  public MediaCodecDecoderException(
      androidx.media3.common.b format,
      CodecQueryException cause,
      boolean secureDecoderRequired,
      int errorCode) {
    // A negative code is written with a "neg_" prefix and its absolute value, e.g. -5 gives
    // "MediaCodecRenderer_neg_5" and 5 gives "MediaCodecRenderer_5".
    this(
        "Decoder init failed: [" + errorCode + "], " + format,
        cause,
        format.O,
        secureDecoderRequired,
        null,
        "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_"
            + (errorCode < 0 ? "neg_" : "")
            + Math.abs(errorCode));
  }
}
