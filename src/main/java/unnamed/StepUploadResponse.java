/*
 * Immutable value holder for the reply to a step upload: a status code, two challenge ids, whether
 * a challenge was created, a progress number and an optional error message. All six values are set
 * once in the constructor and never change. Five of them have getters; progress is read only by
 * equals, hashCode and toString, which all use the same six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StepUploadResponse {
    private final boolean challengeCreated;
    private final long challengeCwistId;
    private final long challengeId;
    private final String errorMessage;
    private final int progress;
    private final int status;

    /**
     * The arguments are stored as given, with no range or null checks, so errorMessage may be
     * null.
     */
    public StepUploadResponse(int status, long challengeId, long challengeCwistId, boolean challengeCreated, int progress, String errorMessage) {
        this.status = status;
        this.challengeId = challengeId;
        this.challengeCwistId = challengeCwistId;
        this.challengeCreated = challengeCreated;
        this.progress = progress;
        this.errorMessage = errorMessage;
    }

    public final boolean isChallengeCreated() {
        return this.challengeCreated;
    }

    public final long getChallengeCwistId() {
        return this.challengeCwistId;
    }

    public final long getChallengeId() {
        return this.challengeId;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepUploadResponse)) {
            return false;
        }
        StepUploadResponse stepUploadResponse = (StepUploadResponse) other;
        // Intrinsics.areEqual compares the messages without failing on null, so two responses that
        // both have no error message still match.
        if (this.status != stepUploadResponse.status || this.challengeId != stepUploadResponse.challengeId || this.challengeCwistId != stepUploadResponse.challengeCwistId || this.challengeCreated != stepUploadResponse.challengeCreated || this.progress != stepUploadResponse.progress || !Intrinsics.areEqual(this.errorMessage, stepUploadResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the status times 31 and folds in challengeId, challengeCwistId and
        // challengeCreated, each through a helper with multiplier 31.
        int hash = ViewsAndCloseables.combineBooleanHash(ViewsAndCloseables.combineLongHash(ViewsAndCloseables.combineLongHash(Integer.hashCode(this.status) * 31, 31, this.challengeId), 31, this.challengeCwistId), 31, this.challengeCreated);
        int result = ViewsAndCloseables.combineIntHash(this.progress, hash, 31);
        String errorMessage = this.errorMessage;
        // A null errorMessage adds 0, matching equals, where two null messages count as equal.
        return result + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        int status = this.status;
        long challengeId = this.challengeId;
        long challengeCwistId = this.challengeCwistId;
        boolean challengeCreated = this.challengeCreated;
        int progress = this.progress;
        String errorMessage = this.errorMessage;
        // For status 1, ids 5 and 7, created true, progress 40 and no message, this gives
        // "StepUploadResponse(status=1, challengeId=5, challengeCwistId=7, challengeCreated=true,
        // progress=40, errorMessage=null)".
        StringBuilder stringBuilder = new StringBuilder("StepUploadResponse(status=");
        stringBuilder.append(status);
        stringBuilder.append(", challengeId=");
        stringBuilder.append(challengeId);
        stringBuilder.append(", challengeCwistId=").append(challengeCwistId).append(", challengeCreated=");
        stringBuilder.append(challengeCreated);
        stringBuilder.append(", progress=");
        stringBuilder.append(progress);
        stringBuilder.append(", errorMessage=");
        return stringBuilder.append(errorMessage).append(")").toString();
    }
}
