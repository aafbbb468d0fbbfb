/*
 * A callback that takes a SampleProgram, updates its program file with a snapshot of the names
 * from RobotLockRegistry, and blanks the file's challenge id if clearName is set.
 */
package unnamed;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;

public final class ClearNameAction implements ResultCallback2 {
    public final boolean clearName;

    public ClearNameAction(boolean z) {
        this.clearName = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Program program = (SampleProgram) obj;
        program.getClass();
        Program2 programFile = program.getProgramFile();
        // A program without a file is left as it is, and the callback still returns UnitValue.
        if (programFile != null) {
            ProgramFileUpdater.update(programFile, RobotLockRegistry.snapshotNames());
            if (this.clearName) {
                programFile.setChallengeCwistId("");
            }
        }
        return UnitValue.INSTANCE;
    }
}
