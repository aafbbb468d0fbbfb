/*
 * A value object for a lesson-preparation response: two integer codes, three ids and a message.
 * equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrepareLessonDetailsResponse {
    public final long challengeId;
    public final int errorCode;
    public final long latestLessonId;
    public final String message;
    public final long originalLessonId;
    public final int responseCode;

    public PrepareLessonDetailsResponse(final int responseCode, final long originalLessonId, final long latestLessonId, final long challengeId, final String message, final int errorCode) {
        // Calling getClass throws NullPointerException for a null message, so message is never
        // null on a built object.
        message.getClass();
        this.responseCode = responseCode;
        this.originalLessonId = originalLessonId;
        this.latestLessonId = latestLessonId;
        this.challengeId = challengeId;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrepareLessonDetailsResponse)) {
            return false;
        }
        final PrepareLessonDetailsResponse lessonDetailsResponse = (PrepareLessonDetailsResponse) o;
        // Every field must match, the primitives by == and the message by areEqual.
        return this.responseCode == lessonDetailsResponse.responseCode && this.originalLessonId == lessonDetailsResponse.originalLessonId && this.latestLessonId == lessonDetailsResponse.latestLessonId && this.challengeId == lessonDetailsResponse.challengeId && Intrinsics.areEqual(this.message, lessonDetailsResponse.message) && this.errorCode == lessonDetailsResponse.errorCode;
    }

    @Override
    public final int hashCode() {
        // The helpers nest from the inside out: responseCode, originalLessonId, latestLessonId,
        // challengeId, then message. errorCode is added last with no further multiplication by 31.
        return HashHelper.combineStringHash(ViewsAndCloseables.combineLongHash(ViewsAndCloseables.combineLongHash(ViewsAndCloseables.combineLongHash(Integer.hashCode(this.responseCode) * 31, 31, this.originalLessonId), 31, this.latestLessonId), 31, this.challengeId), 31, this.message) + Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PrepareLessonDetailsResponse(responseCode=");
        sb.append(responseCode);
        sb.append(", originalLessonId=");
        sb.append(originalLessonId);
        // The helper receives the latestLessonId label and value along with the challengeId label.
        // The next append supplies the challengeId value.
        StringHelper.appendLong(sb, ", latestLessonId=", latestLessonId, ", challengeId=");
        sb.append(challengeId);
        sb.append(", message=");
        sb.append(message);
        sb.append(", errorCode=");
        sb.append(errorCode);
        sb.append(')');
        return sb.toString();
    }
}
