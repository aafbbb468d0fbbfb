/*
 * Immutable value object pairing a progress JSON string with a request id, where equals, hashCode
 * and toString are all built from exactly those two fields.
 */
package unnamed;

public final class MlTrainingProgress {
    public final String progressJson;

    public final String requestId;

    public MlTrainingProgress(String progressJson, String requestId) {
        this.progressJson = progressJson;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MlTrainingProgress) {
                MlTrainingProgress mLTrainingProgress = (MlTrainingProgress) other;
                // Neither field may be null: both are dereferenced here and in hashCode.
                return this.progressJson.equals(mLTrainingProgress.progressJson) && this.requestId.equals(mLTrainingProgress.requestId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: field hashes 2 and 5 give 2 * 31 + 5 = 67, and equal fields
        // always give equal results.
        return (this.progressJson.hashCode() * 31) + this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("MLTrainingProgress(progressJson=", this.progressJson, ", requestId=", this.requestId, ")");
    }
}
