/*
 * Value object holding a merged flag, a program file and a sensor ML import target, with
 * field-by-field equals, a matching hashCode and a toString that lists all three.
 */
package unnamed;

import com.bravelio.sprk.model.ProgramFile;

public final class FetchedServerProgramFileCommit {
    public final boolean merged;
    public final ProgramFile programFile;
    public final SensorMlImportTarget sensorMlImportTarget;

    /**
     * No argument is checked, so either object field may be null.
     */
    public FetchedServerProgramFileCommit(boolean z, ProgramFile programFile, SensorMlImportTarget sensorMlImportTarget) {
        this.merged = z;
        this.programFile = programFile;
        this.sensorMlImportTarget = sensorMlImportTarget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another FetchedServerProgramFileCommit can be equal, and since the class is final
        // no subclass can take part.
        if (!(other instanceof FetchedServerProgramFileCommit)) {
            return false;
        }
        FetchedServerProgramFileCommit commit = (FetchedServerProgramFileCommit) other;
        if (merged != commit.merged) {
            return false;
        }
        if (!ObjectChecks.areEqual(programFile, commit.programFile)) {
            return false;
        }
        if (!ObjectChecks.areEqual(sensorMlImportTarget, commit.sensorMlImportTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier and counts null fields as 0; merged true with both fields
        // null gives (1231 * 31 + 0) * 31 + 0 = 1182991.
        int i = Boolean.hashCode(merged) * 31;
        ProgramFile programFile = this.programFile;
        int hashCode = (i + (programFile == null ? 0 : programFile.hashCode())) * 31;
        SensorMlImportTarget sensorMlImportTarget = this.sensorMlImportTarget;
        return hashCode + (sensorMlImportTarget != null ? sensorMlImportTarget.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FetchedServerProgramFileCommit(merged=" + merged + ", programFile=" + programFile + ", sensorMlImportTarget=" + sensorMlImportTarget + ")";
    }
}
