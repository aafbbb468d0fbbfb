/*
 * Describes one track group, with a format value and a boolean per track and an adaptive flag.
 * Equality and hashing cover the group, the flag and both arrays' contents. The four key strings
 * are base-36 renderings of 3, 4, 0 and 1, which are simply "3", "4", "0" and "1".
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionInfo implements AudioAttributesSource {
    static {
        int sdkInt = PlatformInfo.sdkInt;
    }

    public static final String KEY_ADAPTIVE = Integer.toString(3, 36);
    public static final String KEY_SUPPORTED_FORMATS = Integer.toString(4, 36);
    public static final String KEY_TRACK_GROUP = Integer.toString(0, 36);
    public static final String KEY_TRACKS = Integer.toString(1, 36);
    public final boolean adaptive;
    public final int[] supportedFormats;
    public final MediaTrackGroup trackGroup;
    public final int trackCount;
    public final boolean[] trackSupported;

    public TrackSelectionInfo(MediaTrackGroup trackGroup, boolean adaptive, int[] supportedFormats, boolean[] trackSupported) {
        this.trackCount = trackGroup.length;
        // Both arrays must have one entry per track in the group. For example, a group of 3 tracks
        // with arrays of lengths 3 and 2 makes the value passed to rk5.k false.
        boolean bl = this.trackCount == supportedFormats.length && this.trackCount == trackSupported.length;
        rk5.k(bl);
        this.trackGroup = trackGroup;
        // Adaptive is kept only with two or more tracks, so a single-track group is never adaptive
        // even when true is passed.
        this.adaptive = adaptive && this.trackCount > 1;
        // The arrays are cloned, so later changes to the caller's arrays do not alter this object
        // or its hash.
        this.supportedFormats = (int[]) supportedFormats.clone();
        this.trackSupported = (boolean[]) trackSupported.clone();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TrackSelectionInfo.class != object.getClass()) {
            return false;
        }
        TrackSelectionInfo other = (TrackSelectionInfo) object;
        return this.adaptive == other.adaptive && this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.supportedFormats, other.supportedFormats) && Arrays.equals(this.trackSupported, other.trackSupported);
    }

    @Override
    public final int hashCode() {
        // The hash combines the group, adaptive as 1 or 0, and the contents of both arrays, which
        // are the fields equals compares.
        return ((this.trackGroup.hashCode() * 31 + (this.adaptive ? 1 : 0)) * 31 + Arrays.hashCode(this.supportedFormats)) * 31 + Arrays.hashCode(this.trackSupported);
    }
}
