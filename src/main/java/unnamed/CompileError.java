/*
 * Holds one compiler diagnostic as a line, a column and a message, which Gson maps to and from the
 * JSON keys line, column and message. It is an immutable value: equals, hashCode and toString all
 * use the three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CompileError {

    public CompileError(
            int lineNumber,
            int columnNumber,
            String message
    ) {
        // getClass() on a null message throws NullPointerException, so this constructor never
        // builds an instance with a null message.
        message.getClass();
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompileError)) {
            return false;
        }
        CompileError other = (CompileError) o;
        // Line and column are compared as ints first, and the message only when both match, with
        // Intrinsics.areEqual as the null-tolerant comparison.
        if (this.lineNumber != other.lineNumber) {
            return false;
        }
        if (this.columnNumber != other.columnNumber) {
            return false;
        }
        return Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // CommonHelpers.combineHash mixes the line and column, and the message's hash is added to
        // that result, so equal instances get equal hashes.
        return this.message.hashCode() + ((CommonHelpers.combineHash(Integer.hashCode(this.lineNumber) * 31, 31, this.columnNumber)));
    }

    @Override
    public final String toString() {
        int lineNumber = this.lineNumber;
        int columnNumber = this.columnNumber;
        String message = this.message;
        return new StringBuilder("ProgramCompilerError(lineNumber=").append(lineNumber).append(", columnNumber=").append(columnNumber).append(", message=").append(message).append(")").toString();
    }

    @SerializedName("line")
    private final int lineNumber;

    @SerializedName("column")
    private final int columnNumber;

    @SerializedName("message")
    private final String message;
}
