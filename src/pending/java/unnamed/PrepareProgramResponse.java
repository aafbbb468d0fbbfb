/*
 * Result of preparing a program, where only the id varies and the message is always empty.
 */
package unnamed;

public final class PrepareProgramResponse {
    public final long programId;
    public final String message;

    public PrepareProgramResponse(long programId) {
        this.programId = programId;
        this.message = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareProgramResponse)) {
            return false;
        }
        PrepareProgramResponse prepareProgramResponse = (PrepareProgramResponse) obj;
        return this.programId == prepareProgramResponse.programId && this.message.equals(prepareProgramResponse.message);
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed, then mixes in programId and message with multiplier 31, the
        // two fields equals compares.
        return MiscUtils.combineStringHash(ViewsAndCloseables.combineLongHash(38161, 31, this.programId), 31, this.message);
    }

    @Override
    public final String toString() {
        // success=true and errorCode=0 are fixed text, not fields.
        return "PrepareProgramResponse(success=true, programId=" + this.programId + ", message=" + this.message + ", errorCode=0)";
    }
}
