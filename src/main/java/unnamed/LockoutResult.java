/*
 * Immutable holder of four booleans: a confirmation flag plus flags for turning on a no-user-data
 * mode and turning off community lessons and AI features. Equality, hashing and the text form each
 * read exactly these four fields.
 */
package unnamed;

public final class LockoutResult {
    public final boolean isConfirmed;
    public final boolean enableNoUserDataMode;
    public final boolean disableCommunityLessons;
    public final boolean disableAiFeatures;

    public LockoutResult(boolean isConfirmed, boolean enableNoUserDataMode, boolean disableCommunityLessons, boolean disableAiFeatures) {
        this.isConfirmed = isConfirmed;
        this.enableNoUserDataMode = enableNoUserDataMode;
        this.disableCommunityLessons = disableCommunityLessons;
        this.disableAiFeatures = disableAiFeatures;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LockoutResult)) {
            return false;
        }
        LockoutResult result = (LockoutResult) other;
        if (this.isConfirmed != result.isConfirmed) {
            return false;
        }
        if (this.enableNoUserDataMode != result.enableNoUserDataMode) {
            return false;
        }
        if (this.disableCommunityLessons != result.disableCommunityLessons) {
            return false;
        }
        return this.disableAiFeatures == result.disableAiFeatures;
    }

    @Override
    public final int hashCode() {
        // Feeds isConfirmed (times 31), enableNoUserDataMode and disableCommunityLessons through
        // combineBooleanHash with multiplier 31, then adds the hash of disableAiFeatures; only the
        // flags that equals compares are read.
        return Boolean.hashCode(this.disableAiFeatures) + ViewsAndCloseables.combineBooleanHash(ViewsAndCloseables.combineBooleanHash(Boolean.hashCode(this.isConfirmed) * 31, 31, this.enableNoUserDataMode), 31, this.disableCommunityLessons);
    }

    @Override
    public final String toString() {
        return "LockoutResult(isConfirmed=" + this.isConfirmed + ", enableNoUserDataMode=" + this.enableNoUserDataMode + ", disableCommunityLessons=" + this.disableCommunityLessons + ", disableAiFeatures=" + this.disableAiFeatures + ")";
    }
}
