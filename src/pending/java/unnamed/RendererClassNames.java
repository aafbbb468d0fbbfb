/*
 * Supplies fixed lists of fully qualified media3 extension renderer class names, either audio or
 * video depending on the kind byte set at construction.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class RendererClassNames extends RendererNameProvider {
  public final byte kind;

  public RendererClassNames(byte kind) {
    this.kind = kind;
  }

  // kind 0 lists the audio renderers, any other kind the video renderers
  @Override
  public List classNames() {
    switch (kind) {
      case 0:
        // Each call builds a new array, and the returned list is backed by it, so its size stays
        // fixed.
        return ArraysKt.asList(
            new String[] {
              "androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer",
              "androidx.media3.decoder.flac.LibflacAudioRenderer",
              "androidx.media3.decoder.opus.LibopusAudioRenderer"
            });
      default:
        return ArraysKt.asList(
            new String[] {
              "androidx.media3.decoder.av1.Libgav1VideoRenderer",
              "androidx.media3.decoder.vp9.LibvpxVideoRenderer"
            });
    }
  }
}
