/*
 * Holds one SampleProgram, possibly null, as an immutable value with value-based equality. Two
 * responses are equal when their programs are equal, the hash code follows the program's, and
 * toString shows the program.
 */
package unnamed;

import com.bravelio.sprk.model.SampleProgram;
import kotlin.jvm.internal.Intrinsics;

public final class LessonFindProgramResponse {
    private final SampleProgram program;

    public LessonFindProgramResponse(SampleProgram sampleProgram) {
        this.program = sampleProgram;
    }

    /**
     * Positional accessor for the only field, which follows the Kotlin convention that lets
     * callers destructure the response.
     */
    public final SampleProgram component1() {
        return this.program;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonFindProgramResponse)) {
            return false;
        }
        LessonFindProgramResponse lessonFindProgramResponse = (LessonFindProgramResponse) other;
        return Intrinsics.areEqual(this.program, lessonFindProgramResponse.program);
    }

    @Override
    public final int hashCode() {
        SampleProgram sampleProgram = this.program;
        // A null program hashes to 0. This stays consistent with equals, where Intrinsics.areEqual
        // treats two null programs as equal.
        if (sampleProgram == null) {
            return 0;
        }
        return sampleProgram.hashCode();
    }

    @Override
    public final String toString() {
        return "LessonFindProgramResponse(program=" + this.program + ')';
    }
}
