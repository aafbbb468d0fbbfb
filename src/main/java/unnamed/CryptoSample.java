package unnamed;

import android.media.MediaCodec;

/**
 * Info about how a single media sample is encrypted.
 */
public final class CryptoSample {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public int numSubSamples;
    public int flags;
    public long offset;

    public byte mode;

    public CryptoSample() {
        cryptoInfo = new MediaCodec.CryptoInfo();
    }
}
