/*
 * Checked exception for a failed AudioTrack write, holding the error code, the audio format and
 * whether the failure is recoverable.
 */
package unnamed;

public final class AudioWriteException extends Exception {

    public final boolean recoverable;
    public final int errorCode;
    public final androidx.media3.common.b audioFormat;

    public AudioWriteException(int i, androidx.media3.common.b format, boolean z) {
        super(Texts.prefixed(i, "AudioTrack write failed: "));
        this.recoverable = z;
        this.errorCode = i;
        this.audioFormat = format;
    }
}
