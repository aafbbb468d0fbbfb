package unnamed;

import android.net.Uri;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.lesson.Step;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.ResultKt;

/**
 * Coroutine body that posts a step result and publishes the loading state and the completion state
 * to the view model.
 */
public final class LoadStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengeViewModel viewModel;
    public final LifecycleHook loadState;
    public final String title;
    public final String details;
    public final Long durationMs;
    public final Step step;
    public final Uri fileUri;

    public LoadStepCoroutine(ChallengeViewModel viewModel, LifecycleHook loadState, String title, String details, Long durationMs, Step step, Uri fileUri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.loadState = loadState;
        this.title = title;
        this.details = details;
        this.durationMs = durationMs;
        this.step = step;
        this.fileUri = fileUri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScopeHandle coroutineScope = (ScopeHandle) scope;
        // Builds a fresh copy bound to the given continuation, so each run keeps its own state.
        LoadStepCoroutine coroutine = (LoadStepCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadStepCoroutine(this.viewModel, this.loadState, this.title, this.details, this.durationMs, this.step, this.fileUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChallengeViewModel challengeViewModel = this.viewModel;
        ObservableValue stepResult = challengeViewModel.stepResult;
        // Loading is raised first, so progress shows before the network check or the post.
        stepResult.set(new LoadingState(true, true));
        // When offline, a failure with the no-network message is reported and loading is cleared
        // without posting.
        if (!ContextUtils.isDataAvailable(challengeViewModel.context)) {
            ObservableValue hintState = challengeViewModel.hintState;
            String message = challengeViewModel.context.getString(R.string.error_no_network_try_again);
            hintState.set(new StepCompleteResponse(false, 0L, 0L, false, false, this.loadState, message));
            stepResult.set(new LoadingState(false, true));
        } else {
            StepPostOutcome outcome = challengeViewModel.postResult(this.title, this.details, this.durationMs, this.step, null, null, this.fileUri, null);
            // Status 0 publishes a successful completion with the outcome's values. Status 2 only
            // clears loading. Any other status changes neither the hint state nor the loading
            // state.
            if (outcome.getStatus() == 0) {
                ObservableValue hintState = challengeViewModel.hintState;
                long firstValue = outcome.getFirstValue();
                long secondValue = outcome.getSecondValue();
                boolean flag = outcome.getFlag();
                hintState.set(new StepCompleteResponse(true, firstValue, secondValue, flag, true, this.loadState, null));
                stepResult.set(new LoadingState(false, true));
            } else if (outcome.getStatus() == 2) {
                stepResult.set(new LoadingState(false, true));
            }
        }
        return Unit.INSTANCE;
    }
}
