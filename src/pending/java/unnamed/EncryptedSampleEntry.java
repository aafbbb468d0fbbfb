/*
 * Extends TimedSample with two encryption flags: the first eleven constructor arguments go
 * straight to the superclass, and the last two become hasSubsampleEncryption and hasPerSampleIv.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public final class EncryptedSampleEntry extends TimedSample {
    public final boolean hasPerSampleIv;
    public final boolean hasSubsampleEncryption;

    public EncryptedSampleEntry(String str, PlainSegment plainSegment, long j, int i, long j2, DrmInitData drmInitData, String str2, String str3, long j3, long j4, boolean z, boolean z2, boolean z3) {
        super(str, plainSegment, j, i, j2, drmInitData, str2, str3, j3, j4, z);
        this.hasSubsampleEncryption = z2;
        this.hasPerSampleIv = z3;
    }
}
