/*
 * Runs one of two click actions for a lesson details dialog, chosen by the mode byte given at
 * construction. Mode 0 starts a lesson view-model coroutine: in challenge mode it uses the stored
 * lesson's cwist ID, and otherwise it uses the fragment's selected lesson. Any other mode logs a
 * program reset event and starts a steps view-model coroutine. Each coroutine runs on the Default
 * dispatcher in the view model's own scope, so it is cancelled when that view model is cleared.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LessonDetailsAction implements Function0 {

    /**
     * A value of 0 picks the lesson branch, and every other value falls to the reset branch.
     */
    public final byte mode;
    public final LessonDetailsDialogFragment fragment;
    public final Challenge lesson;

    public LessonDetailsAction(final LessonDetailsDialogFragment fragment,
                               final Challenge lesson, final byte mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.lesson = lesson;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Challenge mode reads the cwist ID straight from the stored lesson, so lesson
                // must be non-null on this path.
                if (fragment.isChallengeMode) {
                    ChallengeSyncViewModel viewModel = fragment.getLessonViewModel();
                    Long cwistId = lesson.getCwistId();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SuspendBlock(viewModel, cwistId, null, (byte) 9));
                } else if (fragment.lesson != null) {
                    ChallengeSyncViewModel viewModel = fragment.getLessonViewModel();
                    Challenge selectedLesson = fragment.lesson;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SuspendBlock(selectedLesson, viewModel, null, (byte) 10));
                }
                return Unit.INSTANCE;
            default: {
                AnalyticsService.track(new AnalyticsEvent(fragment.getContext(), "activity program reset", null));
                ProgramViewModel programViewModel = fragment.getStepsViewModel();
                // A null lesson still launches the reset, passing a null cwist ID to the block.
                Long cwistId = lesson != null ? lesson.getCwistId() : null;
                CoroutineScope scope = ViewModelKt.getViewModelScope(programViewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SuspendBlock(programViewModel, cwistId, null, (byte) 18));
                return Unit.INSTANCE;
            }
        }
    }
}
