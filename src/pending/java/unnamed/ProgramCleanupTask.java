/*
 * Callback whose kind byte chooses one of three jobs on the program store's database. Kind 0 runs
 * the steps logged as deleteAllProgramsInternal and then deleteOrphanedProgramFiles. Kind 1 runs
 * deleteAllSamplePrograms and then deleteOrphanedProgramFiles. Any other kind builds a list of
 * model-sync records. Both deletion kinds log each count returned and return the unit value, while
 * the last kind returns the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;

public final class ProgramCleanupTask implements ResultCallback2 {
    public final byte kind;
    public final ProgramLocalStore store;

    public ProgramCleanupTask(ProgramLocalStore store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                ProgramLocalStore programLocalStore = this.store;
                // Each query goes through runQuery with the flags false and true and must yield a
                // Number, which is logged after its label. The orphaned-files step always runs
                // second.
                int intValue = ((Number) ClientConnectionBase.runQuery(programLocalStore.database, false, true, new ProgramDbTask((byte) 7))).intValue();
                AppLog.tree.log(TextUtil.intWithPrefix(intValue, "deleteAllProgramsInternal: "));
                int intValue2 = ((Number) ClientConnectionBase.runQuery(programLocalStore.database, false, true, new ProgramDbTask((byte) 2))).intValue();
                AppLog.tree.log(TextUtil.intWithPrefix(intValue2, "deleteOrphanedProgramFiles: "));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ProgramLocalStore programLocalStore2 = this.store;
                int intValue3 = ((Number) ClientConnectionBase.runQuery(programLocalStore2.database, false, true, new ProgramDbTask((byte) 5))).intValue();
                AppLog.tree.log(TextUtil.intWithPrefix(intValue3, "deleteAllSamplePrograms: "));
                int intValue4 = ((Number) ClientConnectionBase.runQuery(programLocalStore2.database, false, true, new ProgramDbTask((byte) 2))).intValue();
                AppLog.tree.log(TextUtil.intWithPrefix(intValue4, "deleteOrphanedProgramFiles: "));
                return UnitValue.INSTANCE;
            }
            default: {
                ProgramLocalStore programLocalStore3 = this.store;
                // Sample programs are read with the opposite runQuery flags, and the result must
                // be a List of SampleProgram.
                List list = (List) ClientConnectionBase.runQuery(programLocalStore3.database, true, false, new DatabaseTask2(programLocalStore3, (byte) 28));
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    // Samples in the PENDING_DELETE state are dropped before any records are
                    // built.
                    if (((SampleProgram) obj2).getSyncState() != SyncState.PENDING_DELETE) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : arrayList) {
                    SampleProgram sampleProgram = (SampleProgram) obj3;
                    // A sample with no matching program yields no record, so the result can be
                    // shorter than the filtered list.
                    Program2 program = programLocalStore3.programFor(sampleProgram);
                    ProgramModelSync sync = null;
                    if (program != null) {
                        long id = sampleProgram.getId();
                        Long remoteId = StringNumbers.toLongOrNull(sampleProgram.getRemoteId());
                        // Only a positive remote id is passed on.
                        Long positiveRemoteId = remoteId != null && remoteId.longValue() > 0L ? remoteId : null;
                        String resolveModelId = MlModelXml.resolveModelId(program);
                        long sensorMlAssociationRevision = program.getSensorMlAssociationRevision();
                        long sensorMlAssociationSyncedRevision = program.getSensorMlAssociationSyncedRevision();
                        Long remoteSensorMlModelId = program.getRemoteSensorMlModelId();
                        // Each record carries the local id, the filtered remote id, the resolved
                        // model id, both association revisions and the program's remote model id.
                        // A parsed remote id of 12 is kept, while 0 or -5 becomes null.
                        sync = new ProgramModelSync(id, positiveRemoteId, resolveModelId, sensorMlAssociationRevision, sensorMlAssociationSyncedRevision, remoteSensorMlModelId);
                    }
                    if (sync != null) {
                        arrayList2.add(sync);
                    }
                }
                return arrayList2;
            }
        }
    }
}
