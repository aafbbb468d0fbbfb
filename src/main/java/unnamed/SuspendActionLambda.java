package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

// Runs the suspend block of actionIndex 0: removes the program from the challenge.
public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The challenge, its LessonStepsViewModel and the program file.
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
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        // Every call builds a fresh instance through create and runs it.
        ((SuspendActionLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendActionLambda((Challenge) this.savedArg1, this.savedArg2, (ProgramFile) this.savedArg3,
            continuation, (byte) 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.savedArg3;
        Object arg2 = this.savedArg2;
        Object arg1 = this.savedArg1;
        ResultKt.throwOnFailure(result);
        // The lesson steps view model removes the program from the challenge (a null challenge
        // passes a null id) and reports the removed file when done.
        ((LessonStepsViewModel) arg2).removeProgramFromChallenge((Challenge) arg1, (ProgramFile) arg3);
        return unit;
    }
}
