/*
 * Immutable result of a lesson update that pairs the lesson with a success flag. Equality and
 * hashing cover both fields, and only the flag has a getter.
 */
package unnamed;

import com.bravelio.sprk.model.lesson.Lesson;

public final class LessonUpdateResponse {
    private final Lesson lesson;
    private final boolean success;

    public LessonUpdateResponse(Lesson lesson, boolean z) {
        this.lesson = lesson;
        this.success = z;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonUpdateResponse)) {
            return false;
        }
        LessonUpdateResponse lessonUpdateResponse = (LessonUpdateResponse) obj;
        return Checks.areEqual(this.lesson, lessonUpdateResponse.lesson) && this.success == lessonUpdateResponse.success;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over both fields, matching the fields that equals compares.
        return (this.lesson.hashCode() * 31) + Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return "LessonUpdateResponse(lesson=" + this.lesson + ", success=" + this.success + ")";
    }
}
