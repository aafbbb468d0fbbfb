package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsViewModel$removeProgramFromChallenge$1$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Runs one of several suspend blocks, selected by actionIndex.
public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * What each argument means depends on actionIndex, and create casts them to match. Example:
     * index 1 expects a directory File, a base name String and a Bitmap.
     */
    public final Object savedArg1;
    public final Object savedArg2;
    public final Object savedArg3;

    public final byte actionIndex;

    public SuspendActionLambda(Object arg1, Object arg2, Object arg3, Continuation continuation, byte actionIndex) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.actionIndex = actionIndex;
        savedArg1 = arg1;
        savedArg2 = arg2;
        savedArg3 = arg3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte actionIndex = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        // Every call builds a fresh instance through create and runs it. Indexes 1 and 6 return
        // the block's result; the others discard it and return unit.
        switch (actionIndex) {
            case 0:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte actionIndex = this.actionIndex;
        Object arg3 = this.savedArg3;
        Object arg2 = this.savedArg2;
        Object arg1 = this.savedArg1;
        switch (actionIndex) {
            case 0:
                return new SuspendActionLambda((Challenge) arg1, (ChallengeViewModel) arg2, (Program2) arg3,
                    continuation, (byte) 0);
            default:
                return new SuspendActionLambda((ChartDataSource) arg1, (String) arg2, (String) arg3,
                    continuation, (byte) 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte actionIndex = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.savedArg3;
        Object arg2 = this.savedArg2;
        Object arg1 = this.savedArg1;
        switch (actionIndex) {
            case 0:
                PngExport.throwOnFailure(obj);
                // A null challenge passes a null id to the sync call.
                ProgramSync.syncProgramById(((Challenge) arg1) != null ? ((Challenge) arg1).getId() : null, new LessonStepsViewModel$removeProgramFromChallenge$1$1((ChallengeViewModel) arg2, (Program2) arg3));
                return unit;
            default:
                PngExport.throwOnFailure(obj);
                // The repository's result is returned unchanged to the caller.
                return ((ProgramRepository5) ((ChartDataSource) arg1).repository).load((String) arg2, (String) arg3);
        }
    }
}
