/*
 * Coroutine body that submits a step answer through a challenge view model and reports through two
 * LiveData streams: stepResult carries the in-progress flag and hintState the completion result.
 * invoke builds a fresh copy bound to the given continuation and runs it at once. invokeSuspend
 * marks work in progress, then either posts a no-network failure or calls submitAnswer and posts
 * its ids.
 */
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
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.model.StepInProgressResponse;
import com.bravelio.sprk.lessons.StepCompletedCallback;
import com.bravelio.sprk.lessons.models.StepCompleteResponse;

public final class LoadStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChallengeViewModel viewModel;
    public final StepCompletedCallback loadState;
    public final String title;
    public final String details;
    public final Long durationMs;
    public final Step step;
    public final Uri fileUri;

    public LoadStepCoroutine(ChallengeViewModel viewModel, StepCompletedCallback loadState, String title, String details, Long durationMs, Step step, Uri fileUri, Continuation continuation) {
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
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call gets its own instance and continuation; create carries over every captured
        // argument.
        LoadStepCoroutine coroutine = (LoadStepCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns a suspension marker, so its result is dropped and Unit
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadStepCoroutine(this.viewModel, this.loadState, this.title, this.details, this.durationMs, this.step, this.fileUri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ChallengeViewModel challengeViewModel = this.viewModel;
        MutableLiveData stepResult = challengeViewModel.stepResult;
        // Progress is posted before the network check, so observers see work start even when the
        // check fails at once.
        stepResult.postValue(new StepInProgressResponse(true, true));
        if (!ContextUtils.isDataAvailable(challengeViewModel.getApplication())) {
            MutableLiveData hintState = challengeViewModel.hintState;
            String message = challengeViewModel.getApplication().getString(R.string.error_no_network_try_again);
            // Failure result with zero ids and the localized no-network message; the callback from
            // construction travels with it so the receiver can act on it.
            hintState.postValue(new StepCompleteResponse(false, 0L, 0L, false, false, this.loadState, message));
            // Clears the in-progress flag after the failure is posted.
            stepResult.postValue(new StepInProgressResponse(false, true));
        } else {
            StepUploadResponse outcome = challengeViewModel.submitAnswer(this.title, this.details, this.durationMs, this.step, null, null, this.fileUri, null);
            // Status 0 posts the challenge ids and the created flag as a success. Status 2 only
            // clears progress. Any other status posts nothing further.
            if (outcome.getStatus() == 0) {
                MutableLiveData hintState = challengeViewModel.hintState;
                long firstValue = outcome.getChallengeId();
                long secondValue = outcome.getChallengeCwistId();
                boolean flag = outcome.isChallengeCreated();
                hintState.postValue(new StepCompleteResponse(true, firstValue, secondValue, flag, true, this.loadState, null));
                stepResult.postValue(new StepInProgressResponse(false, true));
            } else if (outcome.getStatus() == 2) {
                stepResult.postValue(new StepInProgressResponse(false, true));
            }
        }
        return Unit.INSTANCE;
    }
}
