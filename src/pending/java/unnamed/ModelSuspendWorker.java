/*
 * Suspend lambda over one SampleProgram that does one of two jobs, chosen by the mode byte. Mode 0
 * fills the program's linked content through ProgramRepository2; any other mode calls
 * HttpRequestHelper.get with the application, the program's URL and a built type token. invoke
 * makes a fresh copy bound to the given continuation and runs its body with Unit.
 */
package unnamed;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.SampleProgram;

public final class ModelSuspendWorker extends SuspendLambda implements Function2 {
    public final byte mode;
    public final SampleProgram model;

    public ModelSuspendWorker(SampleProgram sampleProgram, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.model = sampleProgram;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        switch (this.mode) {
            case 0:
                return ((ModelSuspendWorker) create((Continuation) obj2, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ModelSuspendWorker) create((Continuation) obj2, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            // The copy keeps the program and the mode, except that any nonzero mode becomes 1,
            // which runs the same branch.
            case 0:
                return new ModelSuspendWorker(this.model, continuation, (byte) 0);
            default:
                return new ModelSuspendWorker(this.model, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // The body calls straight into the repository and returns its result, with no
                // suspension point of its own.
                AppContext.checkInitialized(obj);
                ProgramRepository2 programRepository2 = ProgramRepository2.INSTANCE;
                return ProgramRepository2.fillLinkedContent(this.model);
            default:
                AppContext.checkInitialized(obj);
                HttpRequestHelper httpRequestHelper = HttpRequestHelper.INSTANCE;
                SprkApplication application = SprkApplication.instance;
                return httpRequestHelper.get(SprkApplication.getInstance(), this.model.getUrl(), null, null, new TypeTokenBuilder().build(), null);
        }
    }
}
