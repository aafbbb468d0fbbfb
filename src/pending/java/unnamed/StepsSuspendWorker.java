/*
 * Each call to invoke builds a fresh copy through create and runs its body at once; the body never
 * suspends, so invoke always returns Unit. create re-binds the captured arguments; in the
 * preference mode it stores the editor passed to invoke as the target. In the sample mode the
 * target is the ProgramFile from the constructor, and the argument passed to invoke is ignored.
 * The sample body fills a SampleProgram and posts it to the view model's image state. The
 * preference body puts or removes a value and then hands the editor to the writer's commit.
 */
package unnamed;

import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A suspend block with two modes. Mode 0 turns a ProgramFile into a sample program for the image
 * state. Mode 1 writes or removes one preference and commits the editor.
 */
public final class StepsSuspendWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    /**
     * Not final because create fills it after construction in mode 1; in mode 0 it holds the
     * ProgramFile.
     */
    public Object target;
    /**
     * The title in mode 0, and in mode 1 the value to store or null.
     */
    public final Object firstArg;
    /**
     * The description in mode 0, and the preference key in mode 1.
     */
    public final Object secondArg;
    /**
     * The challenge view model in mode 0, and in mode 1 the writer that commits the editor.
     */
    public final Object thirdArg;

    /**
     * Leaves target null; only the copy made by create carries the editor, so invokeSuspend must
     * run on that copy.
     */
    public StepsSuspendWorker(Object preferenceDataStore, StringKey key, DataStoreWriter dataStoreWriter, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.firstArg = preferenceDataStore;
        this.secondArg = key;
        this.thirdArg = dataStoreWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ((StepsSuspendWorker) create((WorkScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((StepsSuspendWorker) create((PreferenceEditor) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new StepsSuspendWorker((ProgramFile) this.target, (String) this.firstArg, (String) this.secondArg, (ChallengeViewModel) this.thirdArg, continuation);
            default:
                StepsSuspendWorker generatorSuspendLambda = new StepsSuspendWorker(this.firstArg, (StringKey) this.secondArg, (DataStoreWriter) this.thirdArg, continuation);
                generatorSuspendLambda.target = value;
                return generatorSuspendLambda;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Rethrows if the resumed result is a failure, before any work starts.
                ThrowOnFailure.throwOnFailure(obj);
                SampleProgram sampleProgram = new SampleProgram();
                ProgramFile instance = (ProgramFile) this.target;
                sampleProgram.setCanvasType(instance.getCanvasType());
                sampleProgram.setTitle((String) this.firstArg);
                String description = (String) this.secondArg;
                // A blank description is skipped, so setDescription is called only with visible
                // text.
                if (!CharSequenceSearchKt.isBlankText(description)) {
                    sampleProgram.setDescription(description);
                }
                sampleProgram.setProgramData(instance);
                ((ChallengeViewModel) this.thirdArg).imageState.setValue(new StepSource(true, sampleProgram, true, true, false, false, null));
                return unit;
            default:
                ThrowOnFailure.throwOnFailure(obj);
                PreferenceEditor mutablePreferences = (PreferenceEditor) this.target;
                StringKey kee = (StringKey) this.secondArg;
                // a null value removes the key
                if (this.firstArg != null) {
                    mutablePreferences.getClass();
                    kee.getClass();
                    mutablePreferences.put(kee, this.firstArg);
                } else {
                    mutablePreferences.getClass();
                    kee.getClass();
                    // Removal is refused once the editor has been marked finished, which ends the
                    // block with an IllegalStateException before commit.
                    if (mutablePreferences.finished.get()) {
                        Intrinsics.throwIllegalState("Do mutate preferences once returned to DataStore.");
                        return null;
                    }
                    mutablePreferences.preferences.remove(kee);
                }
                ((DataStoreWriter) this.thirdArg).commit(mutablePreferences);
                return unit;
        }
    }

    public StepsSuspendWorker(ProgramFile sampleProgram, String str, String str2, ChallengeViewModel challengeViewModel, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.target = sampleProgram;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = challengeViewModel;
    }
}
