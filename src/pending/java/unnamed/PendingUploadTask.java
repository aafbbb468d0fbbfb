/*
 * Marks sample programs for upload in one of two ways, chosen by kind, and always returns
 * UnitValue. Kind 0 takes one program from the camera roll preview dialog, marks it pending
 * upload, stamps its modified date, stores the dialog's media URI on it and saves it offline with
 * an upload callback. Any other kind takes a list and a filter and drops programs whose stored
 * copy is pending sync. It marks the rest pending upload when RobotLockRegistry.tryConsume accepts
 * their robot program, then hands the kept list to RoomQueries.execute.
 */
package unnamed;

import android.net.Uri;

import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.dialogs.CameraRollPreviewDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PendingUploadTask implements Task {
    public final byte kind;
    public final Object item;
    public final Object host;
    public final boolean isCameraRoll;

    public PendingUploadTask(byte b, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.item = obj;
        this.host = obj2;
        this.isCameraRoll = z;
    }

    public final Object execute() {
        byte kind2 = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = this.isCameraRoll;
        Object obj = this.host;
        Object obj2 = this.item;
        switch (kind2) {
            case 0:
                SampleProgram sampleProgram = (SampleProgram) obj2;
                CameraRollPreviewDialogFragment cameraRollPreviewDialogFragment = (CameraRollPreviewDialogFragment) obj;
                // State and date are set before the URI check, so a missing URI leaves the program
                // already changed when the task stops.
                sampleProgram.setSyncState(SyncState.PENDING_UPLOAD);
                sampleProgram.setModifiedDate(new Date());
                Uri mediaUri = cameraRollPreviewDialogFragment.mediaUri;
                // With no media URI, Checks.throwUninitialized ends the task before anything is
                // saved.
                if (mediaUri == null) {
                    Checks.throwUninitialized("mMediaUri");
                    throw null;
                }
                String uri = mediaUri.toString();
                sampleProgram.setMediaUri(uri);
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                programRepository4.saveProgramOffline(sampleProgram, new UploadCallback(cameraRollPreviewDialogFragment, z, (byte) 2));
                return unitValue;
            default:
                List list = (List) obj2;
                ProgramFilter programFilter = (ProgramFilter) obj;
                SprkAppDatabase database = ProgramRepository2.database;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : list) {
                    SampleProgram sampleProgram2 = (SampleProgram) obj3;
                    String remoteId = sampleProgram2.getRemoteId();
                    // Only the first row matching the filter ordinal and remote id is checked. A
                    // program with no remote id is checked with null.
                    SampleProgram stored = remoteId != null ? (SampleProgram) CollectionsKt.firstOrNull(database.programDao().getPrograms(programFilter.ordinal(), remoteId)) : null;
                    ProgramRepository2 programRepository2 = ProgramRepository2.INSTANCE;
                    // Programs whose stored copy is pending sync are left out of both the marking
                    // below and the save.
                    if (!ProgramRepository2.isPendingSync(stored)) {
                        arrayList.add(obj3);
                    }
                }
                int size = arrayList.size();
                int i = 0;
                // Kept programs without a robot program, or whose robot program tryConsume
                // refuses, are still saved, with their sync state unchanged.
                while (i < size) {
                    Object next = arrayList.get(i);
                    i++;
                    SampleProgram sampleProgram3 = (SampleProgram) next;
                    Program2 program = sampleProgram3.getRobotProgram();
                    if (program != null) {
                        RobotLockRegistry robotLockRegistry = RobotLockRegistry.INSTANCE;
                        if (RobotLockRegistry.tryConsume(program)) {
                            sampleProgram3.setSyncState(SyncState.PENDING_UPLOAD);
                        }
                    }
                }
                ProgramDao programDao = database.programDao();
                int ordinal = programFilter.ordinal();
                ProgramDaoImpl programDaoImpl = (ProgramDaoImpl) programDao;
                // The filter's ordinal and the camera roll flag travel with the kept list into the
                // save action.
                RoomQueries.execute(programDaoImpl.database, false, true, new SavePendingProgramsAction(programDaoImpl, arrayList, ordinal, z));
                return unitValue;
        }
    }
}
