/*
 * Immutable value holding the outcome of a lesson fetch: a success flag, three lesson ids, an
 * error code and an optional error message. equals and toString cover all six fields, and hashCode
 * combines all six. Only the three ids have getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FetchLessonResponse {
    private final boolean success;
    private final long originalLessonId;
    private final long latestLessonId;
    private final long challengeCwistId;
    private final int errorCode;
    private final String errorMessage;
    public FetchLessonResponse(boolean success, long originalLessonId,
        long latestLessonId, long challengeCwistId, int errorCode,
        String errorMessage) {
        this.success = success;
        this.originalLessonId = originalLessonId;
        this.latestLessonId = latestLessonId;
        this.challengeCwistId = challengeCwistId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final long getOriginalLessonId() {
        return originalLessonId;
    }

    public final long getLatestLessonId() {
        return latestLessonId;
    }

    public final long getChallengeCwistId() {
        return challengeCwistId;
    }

    /**
     * Compares fields in declaration order and returns at the first difference; the message uses a
     * null-safe comparison, so two null messages are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FetchLessonResponse)) {
            return false;
        } else {
            FetchLessonResponse response = (FetchLessonResponse) other;
            if (this.success != response.success) {
                return false;
            } else if (this.originalLessonId != response.originalLessonId) {
                return false;
            } else if (this.latestLessonId != response.latestLessonId) {
                return false;
            } else if (this.challengeCwistId != response.challengeCwistId) {
                return false;
            } else if (this.errorCode != response.errorCode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorMessage, response.errorMessage);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the success flag's hash and feeds the running value with each following
        // field to CommonHelpers.combineHash, in field order.
        int hash = Boolean.hashCode(this.success);
        hash = CommonHelpers.combineHash(hash * 31, 31, this.originalLessonId);
        hash = CommonHelpers.combineHash(hash, 31, this.latestLessonId);
        hash = CommonHelpers.combineHash(hash, 31, this.challengeCwistId);
        hash = CommonHelpers.combineHash(hash, 31, this.errorCode);
        String message = this.errorMessage;
        int messageHash;
        // A null message contributes 0, so equal objects with null messages hash alike.
        if (message == null) {
            messageHash = 0;
        } else {
            messageHash = message.hashCode();
        }

        return hash + messageHash;
    }

    @Override
    public final String toString() {
        // Prints the class name and every field with its label in declaration order; a null
        // message prints as null.
        boolean success = this.success;
        long originalLessonId = this.originalLessonId;
        long latestLessonId = this.latestLessonId;
        long challengeCwistId = this.challengeCwistId;
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        StringBuilder builder = new StringBuilder("FetchLessonResponse(success=");
        builder.append(success);
        builder.append(", originalLessonId=");
        builder.append(originalLessonId);
        // appendWithLabel receives the latestLessonId label, its value and the label for the field
        // after it.
        Strings.appendWithLabel(builder, ", latestLessonId=", latestLessonId, ", challengeCwistId=");
        builder.append(challengeCwistId);
        builder.append(", errorCode=");
        builder.append(errorCode);
        builder.append(", errorMessage=");
        builder.append(errorMessage);
        builder.append(")");
        return builder.toString();
    }
}
