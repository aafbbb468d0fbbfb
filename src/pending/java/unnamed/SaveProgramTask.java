/*
 * Saves a SampleProgram into the local database and returns the program that callers should use
 * afterwards. With overwrite set, it runs an insert action through database.q and returns that
 * result. Otherwise it finds a stored copy of the program and its stored program data. Unless the
 * stored copy is pending upload or deletion, the new data inherits server fields from the stored
 * data, the sync state may be set, and a save action is run through database.q. Otherwise the
 * stored copy is returned unchanged.
 */
package unnamed;

import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;

public final class SaveProgramTask implements Task {

    public final boolean overwrite;
    public final SampleProgram program;
    public final long programId;
    public final Program2 programData;

    @Override
    public final Object invoke() {
        SprkAppDatabase database = ProgramRepository2.database;
        boolean overwrite = this.overwrite;
        SampleProgram program = this.program;
        if (overwrite) {
            ProgramInsertAction insert = new ProgramInsertAction(program, (byte) 1);
            database.getClass();
            return (SampleProgram) database.q(new TaskDispatcher(insert, (byte) 19));
        }
        long id = program.getId();
        SyncState noState = null;
        SampleProgram existing;
        // A positive id means a local row is looked up directly. An id of 0 or less falls back to
        // a lookup by program type ordinal and remote id, and with no remote id there is no stored
        // copy.
        if (id > 0L) {
            existing = database.programDao().findById(program.getId());
        } else {
            String remoteId = program.getRemoteId();
            if (remoteId != null) {
                // An empty query result gives null.
                existing = (SampleProgram) CollectionUtil.firstOrNull(
                        database.programDao().findByRemoteId(program.getProgramType().ordinal(), remoteId));
            } else {
                existing = null;
            }
        }
        Program2 storedData;
        // When there is no stored copy, or it carries no data, the data is looked up by programId.
        if (existing == null || (storedData = existing.getProgramData()) == null) {
            storedData = database.programDao().findProgramData(programId);
        }
        ProgramRepository2 repository = ProgramRepository2.INSTANCE;
        SyncState existingState = existing != null ? existing.getSyncState() : null;
        SyncState newState = SyncState.PENDING_UPLOAD;
        // A stored program that is still waiting for upload or deletion is left untouched.
        if (existingState != newState && (existing != null ? existing.getSyncState() : noState) != SyncState.PENDING_DELETE) {
            Program2 data = programData;
            // Server id, version, timestamps and owner are copied from the stored data, so the
            // save does not replace them with the new data's values.
            if (storedData != null) {
                data.setServerId(storedData.getServerId());
                data.setVersion(storedData.getVersion());
                data.setCreatedAt(storedData.getCreatedAt());
                data.setUpdatedAt(storedData.getUpdatedAt());
                data.setOwnerId(storedData.getOwnerId());
            }
            RobotLockRegistry registry = RobotLockRegistry.INSTANCE;
            // When either check holds, the program keeps the stored copy's sync state. The state
            // falls back to PENDING_UPLOAD when there is no stored copy or its state is null.
            if (RobotLockRegistry.tryConsume(data) || ProgramRepository2.isPendingSync(existing)) {
                if (existing != null) {
                    SyncState state = existing.getSyncState();
                    if (state != null) {
                        newState = state;
                    }
                }
                program.setSyncState(newState);
            }
            program.setProgramData(data);
            if (existing != null) {
                // Reusing the stored row's id ties this program to that row.
                program.setId(existing.getId());
            }
            ProgramSyncType.SAVE.getClass();
            ProgramSaveAction save = new ProgramSaveAction(data, program, (byte) 2);
            database.getClass();
            database.q(new TaskDispatcher(save, (byte) 20));
            return program;
        }
        if (existing == null) {
            return program;
        }
        // A pending copy is returned with the data resolved above attached.
        existing.setProgramData(storedData);
        return existing;
    }


    public SaveProgramTask(long l11, SampleProgram j1, Program2 l2, boolean z11) {
        this.overwrite = z11;
        this.program = j1;
        this.programId = l11;
        this.programData = l2;
    }




}
