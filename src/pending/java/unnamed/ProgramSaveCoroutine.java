/*
 * Coroutine body that saves a copy of a sample program under a unique name, as a private,
 * unpublished program marked for upload, together with a copy of its program file. invoke builds a
 * fresh instance bound to the given completion through create and runs invokeSuspend at once. The
 * body never suspends: it works through synchronously, broadcasts that the user program list
 * changed, and then hands the new program to the view model.
 */
package unnamed;

import android.text.TextUtils;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import kotlin.ResultKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ProgramSaveCoroutine extends SuspendLambda implements SuspendFunction {

    public final String programName;

    public final SampleProgram sourceProgram;

    public final Program2 programInfo;

    public final ProgramLaunchViewModel viewModel;

    public ProgramSaveCoroutine(
            String programName,
            SampleProgram sourceProgram,
            Program2 programInfo,
            ProgramLaunchViewModel viewModel,
            Continuation completion
    ) {
        // Arity 2 matches invoke's two parameters, a value and the completion; create ignores the
        // value.
        super(2, completion);
        this.programName       = programName;
        this.sourceProgram     = sourceProgram;
        this.programInfo = programInfo;
        this.viewModel         = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProgramSaveCoroutine(this.programName, this.sourceProgram, this.programInfo, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ProgramSaveCoroutine)this.create((Continuation)completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Copies the source program and its program file into a new private program pending upload.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        SprkApplication application = SprkApplication.instance;
        // The unique name becomes both the saved program's title and the program file's name.
        String uniqueProgramName = ProgramRepository4.makeUniqueProgramName(SprkApplication.getInstance(), this.programName, (String)null);
        SampleProgram newSavedProgram = new SampleProgram();
        SampleProgram program$iv = this.sourceProgram;
        newSavedProgram.setProgramRequestType(program$iv.getProgramRequestType());
        newSavedProgram.setCanvasType(program$iv.getCanvasType());
        newSavedProgram.setTitle(uniqueProgramName);
        newSavedProgram.setStatus(Program.Status2.PRIVATE);
        newSavedProgram.setPublic(false);
        newSavedProgram.setImages(program$iv.getImages());
        newSavedProgram.setMediaContentType(program$iv.getMediaContentType());
        // Prefers the source's external media URL and falls back to its media path when that URL
        // is null or empty: an empty URL and path "a.mp4" give "a.mp4".
        newSavedProgram.setExternalMediaUrl(!TextUtils.isEmpty((CharSequence)program$iv.getExternalMediaUrl()) ? program$iv.getExternalMediaUrl() : program$iv.getMediaPath());
        newSavedProgram.setMedia(program$iv.getMediaPath());
        newSavedProgram.setSyncState(SyncState.PENDING_UPLOAD);
        newSavedProgram.setDescription(program$iv.getDescription());
        newSavedProgram.setRobots(program$iv.getRobotsOrEmpty());
        ProgramRepository4.INSTANCE.getClass();
        // The uuid is read only after this first sanitize pass.
        ProgramRepository4.sanitizeProgram(newSavedProgram);
        String programIdentifier = newSavedProgram.getUuid();
        String programDescription = program$iv.getDescription();
        Program2 newProgramFile = new Program2();
        Program2 programFile$iv = this.programInfo;
        newProgramFile.setCanvasType(programFile$iv.getCanvasType());
        newProgramFile.setName(uniqueProgramName);
        // A null identifier or description is stored in the program file as an empty string.
        newProgramFile.setIdentifier(programIdentifier == null ? "" : programIdentifier);
        newProgramFile.setDescription(programDescription == null ? "" : programDescription);
        newProgramFile.setData(programFile$iv.getData());
        newProgramFile.setSensorMlModelId(programFile$iv.getSensorMlModelId());
        // The file copy is reset, sanitized and saved before it is attached, so the program saved
        // next refers to a file that is already stored.
        MlModelXml.reset(newProgramFile);
        ProgramRepository4.sanitizeLesson(newProgramFile);
        ProgramRepository4.saveProgramFile(newProgramFile);
        newSavedProgram.setProgramFile(newProgramFile);
        // Sanitized a second time now that the program file is attached.
        ProgramRepository4.sanitizeProgram(newSavedProgram);
        ProgramRepository4.saveProgram(newSavedProgram);
        // Listeners of the user program list are told about the stored copy before the view model
        // switches to it.
        android.content.Intent intent = new android.content.Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED);
        LocalBroadcastManager.getInstance(SprkApplication.getInstance()).sendBroadcast(intent);
        ProgramLaunchViewModel viewModel = this.viewModel;
        // The view model's current program becomes the saved copy, and a ProgramResponse that
        // carries it, with its first flag true, is posted as a share event.
        viewModel.program = newSavedProgram;
        viewModel.mutableShareEvent.post(new ProgramResponse(true, newSavedProgram, null, false, false, false, null));
        return UnitValue.INSTANCE;
    }
}
