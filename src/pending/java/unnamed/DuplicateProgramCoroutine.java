/*
 * Runs as a coroutine body that copies a program into a new private SampleProgram and reports
 * through the scope's loading and duplicatedProgram values. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit. invokeSuspend raises loading, builds the copy under a
 * unique name and records an analytics event. It then clears loading and publishes the copy, or
 * publishes null if building throws.
 */
package unnamed;

import android.text.TextUtils;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;

import java.util.HashMap;
import timber.log.Timber;
import kotlin.ResultKt;
import com.bravelio.sprk.util.analytics.AnalyticsService;

public final class DuplicateProgramCoroutine extends SuspendLambda implements SuspendFunction {
    public final ChartDataSource scope;
    public final Program program;
    public final String newName;

    public DuplicateProgramCoroutine(Program program, ChartDataSource scope, String newName, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.program = program;
        this.scope = scope;
        this.newName = newName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DuplicateProgramCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ChartDataSource scope = this.scope;
        String str = this.newName;
        return new DuplicateProgramCoroutine(this.program, scope, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChartDataSource m = this.scope;
        ObservableValue liveFlow = (LiveFlow) m.duplicatedProgram;
        ObservableValue mutableFlow = (MutableFlow) m.loading;
        // Rethrows if the resumed value is a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        Program program = this.program;
        ProgramFile programFile = program.getProgramFile();
        // Without a program file nothing is copied, and loading and duplicatedProgram are left as
        // they were.
        if (programFile == null) {
            return null;
        }
        mutableFlow.setValue(Boolean.TRUE);
        SprkApplication application = SprkApplication.instance;
        // The name comes from newName passed through ProgramRepository.makeUniqueProgramName; this
        // call sits outside the try block below.
        String name = ProgramRepository.makeUniqueProgramName(SprkApplication.getInstance(), this.newName, null);
        try {
            SampleProgram sampleProgram = new SampleProgram();
            ProgramFile programFile2 = new ProgramFile();
            programFile2.setCanvasType(programFile.getCanvasType());
            programFile2.setName(name);
            // The file takes its identifier from the new SampleProgram it is attached to further
            // down.
            programFile2.setIdentifier(sampleProgram.getIdentifier());
            String description = program.getDescription();
            // A null description becomes an empty string on the file, while the SampleProgram
            // below gets the original value.
            if (description == null) {
                description = "";
            }
            programFile2.setDescription(description);
            programFile2.setData(programFile.getData());
            programFile2.setSensorMlModelId(programFile.getSensorMlModelId());
            MlModelXml.reset(programFile2);
            ProgramRepository.INSTANCE.getClass();
            ProgramRepository.sanitizeLesson(programFile2);
            sampleProgram.setCanvasType(programFile.getCanvasType());
            sampleProgram.setName(name);
            sampleProgram.setStatus(Program.Status.PRIVATE);
            sampleProgram.setShared(false);
            // Media fields are copied only when the source has a non-empty media path, and the URL
            // prefers a non-empty external URL over that path.
            if (program.getMediaPath().length() > 0) {
                sampleProgram.setImages(program.getImages());
                sampleProgram.setMediaContentType(program.getMediaContentType());
                sampleProgram.setMediaUrl(!TextUtils.isEmpty(program.getExternalMediaUrl()) ? program.getExternalMediaUrl() : program.getMediaPath());
                sampleProgram.setMediaPath(program.getMediaPath());
            }
            // The copy starts out private, unshared and pending upload, whatever the state of the
            // source.
            sampleProgram.setSyncState(SyncState.PENDING_UPLOAD);
            sampleProgram.setDescription(program.getDescription());
            sampleProgram.setRobots(program.getRobots());
            sampleProgram.setProgramFile(programFile2);
            ProgramRepository.sanitizeProgram(sampleProgram);
            HashMap hashMap = new HashMap();
            hashMap.put("program id", program.getUuid());
            hashMap.put("from", "program details");
            AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(), "program duplicated", hashMap));
            // Loading is cleared before the copy is published, so observers of duplicatedProgram
            // already see loading as false.
            mutableFlow.setValue(Boolean.FALSE);
            liveFlow.setValue(sampleProgram);
            return sampleProgram;
        } catch (Exception e) {
            Timber.e(e, "Error duplicating a program");
            mutableFlow.setValue(Boolean.FALSE);
            liveFlow.setValue(null);
            return null;
        }
    }
}
