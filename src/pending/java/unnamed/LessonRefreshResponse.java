/*
 * Immutable value holding the outcome of a lesson refresh: the lesson, the challenge and its
 * answers, whether the challenge has started, an image resource id and a follow-up Task, any of
 * which may be null. A success flag that is always true appears in toString and hashCode but is
 * not stored. Two instances are equal when all six fields are pairwise equal. hashCode folds in
 * the same fields, so equal objects hash alike.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.lesson.Lesson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LessonRefreshResponse {

    public final Lesson updatedLesson;
    public final Challenge updatedChallenge;
    public final List updatedChallengeAnswers;
    public final Boolean updatedIsChallengeStarted;
    public final Integer updatedAttachedProgramButtonImageResId;
    public final Task callback;

    @Override
    public final String toString() {
        // success is printed as the literal true because the class has no field for it.
        return "LessonRefreshResponse(success=" + true + ", updatedLesson=" + updatedLesson +
                ", updatedChallenge=" + updatedChallenge + ", updatedChallengeAnswers=" +
                updatedChallengeAnswers + ", updatedIsChallengeStarted=" +
                updatedIsChallengeStarted + ", updatedAttachedProgramButtonImageResId=" +
                updatedAttachedProgramButtonImageResId + ", callback=" + callback + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // All six stored fields are compared pairwise through Intrinsics.areEqual. Success is left out because
        // it never differs.
        return this == other || other instanceof LessonRefreshResponse &&
                Intrinsics.areEqual(updatedLesson, ((LessonRefreshResponse) other).updatedLesson) &&
                Intrinsics.areEqual(updatedChallenge, ((LessonRefreshResponse) other).updatedChallenge) &&
                Intrinsics.areEqual(updatedChallengeAnswers, ((LessonRefreshResponse) other).updatedChallengeAnswers) &&
                Intrinsics.areEqual(updatedIsChallengeStarted, ((LessonRefreshResponse) other).updatedIsChallengeStarted) &&
                Intrinsics.areEqual(updatedAttachedProgramButtonImageResId, ((LessonRefreshResponse) other).updatedAttachedProgramButtonImageResId) &&
                Intrinsics.areEqual(callback, ((LessonRefreshResponse) other).callback);
    }

    /**
     * Each null field adds 0, so an instance with all fields null hashes to 1231 times 31 to the
     * sixth power in wrapping int arithmetic.
     */
    @Override
    public final int hashCode() {
        // 1231 is the hash of the constant success flag
        return 31 * (31 * (31 * (31 * (31 * (1231 * 31 + (updatedLesson != null ? updatedLesson.hashCode() : 0))
                + (updatedChallenge != null ? updatedChallenge.hashCode() : 0))
                + (updatedChallengeAnswers != null ? updatedChallengeAnswers.hashCode() : 0))
                + (updatedIsChallengeStarted != null ? updatedIsChallengeStarted.hashCode() : 0))
                + (updatedAttachedProgramButtonImageResId != null ? updatedAttachedProgramButtonImageResId.hashCode() : 0))
                + (callback != null ? callback.hashCode() : 0);
    }

    /**
     * Stores the references as given; the answers list is not copied, so later changes to it show
     * through this object.
     */
    public LessonRefreshResponse(Lesson lesson, Challenge challenge, List challengeAnswers, Boolean lessonIsChallengeStarted, Integer programButtonImage, Task callback) {
        this.updatedLesson = lesson;
        this.updatedChallenge = challenge;
        this.updatedChallengeAnswers = challengeAnswers;
        this.updatedIsChallengeStarted = lessonIsChallengeStarted;
        this.updatedAttachedProgramButtonImageResId = programButtonImage;
        this.callback = callback;
    }
}
