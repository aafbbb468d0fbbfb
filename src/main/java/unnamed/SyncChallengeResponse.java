/*
 * Immutable value pairing a possibly null Challenge with the lesson id it came from; callers read
 * it through the two getters, and equality, hashing and text form cover both fields.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;
import kotlin.jvm.internal.Intrinsics;

public final class SyncChallengeResponse {
    private final Challenge challengeResult;
    private final long originalLessonId;

    public SyncChallengeResponse(Challenge challenge, long originalLessonId) {
        this.challengeResult = challenge;
        this.originalLessonId = originalLessonId;
    }

    public final Challenge getChallengeResult() {
        return this.challengeResult;
    }

    public final long getOriginalLessonId() {
        return this.originalLessonId;
    }

    @Override
    public final String toString() {
        Challenge challenge = this.challengeResult;
        long originalLessonId = this.originalLessonId;
        return "SyncChallengeResponse(challengeResult=" + challenge + ", originalLessonId=" + originalLessonId + ")";
    }

    @Override
    public final int hashCode() {
        Challenge challenge = this.challengeResult;
        // A null challenge contributes 0, so a response with no challenge and lesson id 7 hashes
        // to Long.hashCode(7), which is 7.
        return ((challenge == null ? 0 : challenge.hashCode()) * 31) + Long.hashCode(this.originalLessonId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncChallengeResponse)) {
            return false;
        }
        SyncChallengeResponse syncChallengeResponse = (SyncChallengeResponse) other;
        // Challenges compare null-safely through Intrinsics.areEqual, while lesson ids must match
        // exactly.
        return Intrinsics.areEqual(this.challengeResult, syncChallengeResponse.challengeResult) && this.originalLessonId == syncChallengeResponse.originalLessonId;
    }
}
