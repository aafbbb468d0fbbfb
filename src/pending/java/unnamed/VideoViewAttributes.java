/*
 * Immutable options for a video view: two layout flags, a scale type and two provider objects,
 * with equality and hashing over all five.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewAttributes {
    public final boolean useTextureViewBacking;
    public final VideoScaleType scaleType;
    public final boolean measureBasedOnAspectRatio;
    public final PlayerConfigProvider playerConfigProvider;
    public final VideoControlsProvider videoControlsProvider;

    public VideoViewAttributes(boolean useTextureViewBacking, VideoScaleType scaleType2, boolean measureBasedOnAspectRatio,
            PlayerConfigProvider playerConfigProvider, VideoControlsProvider videoControlsProvider2) {
        // getClass throws NullPointerException on null, so both providers are required; scaleType
        // may be null.
        playerConfigProvider.getClass();
        videoControlsProvider2.getClass();
        this.useTextureViewBacking = useTextureViewBacking;
        this.scaleType = scaleType2;
        this.measureBasedOnAspectRatio = measureBasedOnAspectRatio;
        this.playerConfigProvider = playerConfigProvider;
        this.videoControlsProvider = videoControlsProvider2;
    }

    @Override
    public final boolean equals(Object other) {
        // scaleType is compared with ==, the providers with a null-tolerant equals and the flags
        // directly; every field must match.
        return this == other || ((other instanceof VideoViewAttributes) && this.useTextureViewBacking == ((VideoViewAttributes) other).useTextureViewBacking && this.scaleType == ((VideoViewAttributes) other).scaleType && this.measureBasedOnAspectRatio == ((VideoViewAttributes) other).measureBasedOnAspectRatio && Intrinsics.areEqual(this.playerConfigProvider, ((VideoViewAttributes) other).playerConfigProvider) && Intrinsics.areEqual(this.videoControlsProvider, ((VideoViewAttributes) other).videoControlsProvider));
    }

    @Override
    public final int hashCode() {
        int boolHash = Boolean.hashCode(this.useTextureViewBacking) * 31;
        int iHash;
        if (this.scaleType == null) {
            iHash = 0;
        } else {
            iHash = this.scaleType.hashCode();
        }

        // The hash folds fields in declaration order with multiplier 31. combineBooleanHash mixes
        // in measureBasedOnAspectRatio, and a null scaleType contributes 0. The providers need no
        // null check because the constructor rejects null.
        return this.videoControlsProvider.hashCode() +
                (this.playerConfigProvider.hashCode() + ViewsAndCloseables.combineBooleanHash((boolHash + iHash) * 31, 31, this.measureBasedOnAspectRatio))
                        * 31;
    }

    @Override
    public final String toString() {
        return "VideoViewAttributes(useTextureViewBacking=" + this.useTextureViewBacking + ", scaleType=" + this.scaleType
                + ", measureBasedOnAspectRatio=" + this.measureBasedOnAspectRatio + ", playerConfigProvider="
                + this.playerConfigProvider + ", videoControlsProvider=" + this.videoControlsProvider + ")";
    }
}
