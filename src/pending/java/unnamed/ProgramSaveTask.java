/*
 * Runnable that writes a Program2 through the program DAO and then looks up the matching
 * SampleProgram's id, using the mode byte to choose insert or update. All database calls run
 * synchronously on the thread that runs it.
 */
package unnamed;

import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;

public final class ProgramSaveTask implements Runnable {

    public final SampleProgram robot;
    /**
     * 0 inserts, 1 updates, and any other value updates without attaching the program to the
     * sample.
     */
    public final byte mode;
    public final Program2 program;

    public ProgramSaveTask(final Program2 program, final SampleProgram robot, byte mode) {
        this.mode = mode;
        this.program = program;
        this.robot = robot;
    }

    @Override
    public final void run() {
        final byte mode = this.mode;
        final SampleProgram robot = this.robot;
        final Program2 program = this.program;
        switch (mode) {
            // The new row id becomes the program's id before the program is attached to the
            // sample, so the sample sees the saved id.
            case 0: {
                final SprkAppDatabase database2 = ProgramRepository2.database;
                SyncProgramDao programDao3 = database2.programDao();

                final long insert = programDao3.insert(program);
                program.setId(insert);
                robot.setProgramFile(program);
                programDao3 = database2.programDao();

                // The sample's id is looked up after the program is attached, so findIdFor sees
                // the updated program file.
                final long findIdFor2 = programDao3.findIdFor(robot);
                robot.setId(findIdFor2);
                return;
            }
            case 1: {
                final SprkAppDatabase database = ProgramRepository2.database;
                final SyncProgramDao programDao = database.programDao();
                // The value update returns is stored as the program id.
                final long update = programDao.update(program);
                program.setId(update);
                robot.setProgramFile(program);
                final SyncProgramDao programDao2 = database.programDao();
                final long findIdFor = programDao2.findIdFor(robot);
                robot.setId(findIdFor);
                return;
            }
            // Same as mode 1 except that the program is not set as the sample's program file
            // before the id lookup.
            default: {
                final SprkAppDatabase database2 = ProgramRepository2.database;
                SyncProgramDao programDao3 = database2.programDao();

                final long update2 = programDao3.update(program);
                program.setId(update2);

                programDao3 = database2.programDao();
                final long findIdFor3 = programDao3.findIdFor(robot);

                robot.setId(findIdFor3);
                return;
            }
        }
    }
}
