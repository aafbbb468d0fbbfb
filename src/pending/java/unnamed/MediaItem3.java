/*
 * Immutable pair of non-null asset and identifier strings, each bound to the JSON key of the same
 * name. It has value-based equality and hashing, and a toString that prints as
 * MediaItem(asset=..., identifier=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItem3 {
    @JsonKey("asset")
    private final String asset;
    @JsonKey("identifier")
    private final String identifier;

    public final String getAsset() {
        return this.asset;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int hashCode() {
        // For example, asset "a" (hash 97) and identifier "b" (hash 98) give 97 * 31 + 98 = 3105.
        int hashCode = this.asset.hashCode() * 31;
        return this.identifier.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MediaItem(asset=");
        sb.append(this.asset);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(")");
        return sb.toString();
    }

    public MediaItem3(final String asset, final String identifier) {
        super();
        // getClass throws NullPointerException for a null argument, which is why hashCode can call
        // hashCode on both fields without null checks.
        asset.getClass();
        identifier.getClass();
        this.asset = asset;
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem3)) {
            return false;
        }
        final MediaItem3 mediaItem = (MediaItem3)other;
        return Intrinsics.areEqual(this.asset, mediaItem.asset) && Intrinsics.areEqual(this.identifier, mediaItem.identifier);
    }
}
