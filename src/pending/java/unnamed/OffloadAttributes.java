/*
 * Collects three offload flags and turns them into an OffloadConfig, refusing any secondary flag
 * that is set without the primary format flag. hasSecondaryOffload reports true only when the
 * primary flag and at least one secondary flag are set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OffloadAttributes {
    public boolean formatSupported;
    public boolean secondaryOffloadA;
    public boolean secondaryOffloadB;

    public OffloadAttributes(boolean isFormatSupported, boolean secondaryOffloadA, boolean secondaryOffloadB) {
        this.formatSupported = isFormatSupported;
        this.secondaryOffloadA = secondaryOffloadA;
        this.secondaryOffloadB = secondaryOffloadB;
    }

    public final OffloadConfig build() {
        if (!this.formatSupported && (this.secondaryOffloadA || this.secondaryOffloadB)) {
            Intrinsics.throwIllegalState("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadConfig(this);
    }

    public final boolean hasSecondaryOffload() {
        return (this.secondaryOffloadB || this.secondaryOffloadA) && this.formatSupported;
    }

    /**
     * All flags start false, which build accepts.
     */
    public OffloadAttributes() {}
}
