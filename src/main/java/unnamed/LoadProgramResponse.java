/*
 * Immutable result of loading a program: a success flag, the loaded program and an error message,
 * with value equality over all three fields.
 */
package unnamed;

import com.bravelio.sprk.model.SampleProgram;
import kotlin.jvm.internal.Intrinsics;

public final class LoadProgramResponse {
    private final boolean success;
    private final SampleProgram program;
    private final String errorMessage;

    /**
     * No field is checked, so a response may carry both a program and an error message, or
     * neither; getSuccess is the only indicator of outcome.
     */
    public LoadProgramResponse(boolean success, SampleProgram program, String errorMessage) {
        this.success = success;
        this.program = program;
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final SampleProgram getProgram() {
        return program;
    }

    public final boolean getSuccess() {
        return success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadProgramResponse)) {
            return false;
        }
        LoadProgramResponse response = (LoadProgramResponse) other;
        if (success != response.success) {
            return false;
        }
        // program and errorMessage may be null, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(program, response.program)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, response.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(success) * 31;
        SampleProgram program = this.program;
        // Each nullable field contributes 0 when null. The running value is multiplied by 31
        // before the next field is added, in the same field order equals uses.
        int result1 = (result + (program == null ? 0 : program.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return result1 + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        SampleProgram program = this.program;
        String errorMessage = this.errorMessage;
        return new StringBuilder("LoadProgramResponse(success=").append(success).append(", program=")
                .append(program).append(", errorMessage=").append(errorMessage).append(")").toString();
    }
}
