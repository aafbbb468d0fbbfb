package unnamed;

import android.os.Bundle;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.lessons.models.PrepareLessonDetailsResponse;
import com.bravelio.sprk.model.UpdateServerResponse;
import com.bravelio.sprk.repositories.NetworkState;
import com.bravelio.sprk.repositories.Status;
import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsService;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The student activities screen's observers, by kind (the same steps as the Kotlin workbook screen): 0 a failed
 * activities load (error dialog), 1 the activities load state (pull-to-refresh spinner), 2 the lesson preparation
 * (wait dialog), 3 the prepared lesson, 4 an activity program being removed (wait dialog), 5 its result, 6 the
 * lesson details arguments, 7 the program details arguments.
 */
public final class StudentActivitiesHandler implements Function1<Object, Unit> {
    public final StudentActivitiesFragment fragment;
    public final byte kind;

    public StudentActivitiesHandler(StudentActivitiesFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        StudentActivitiesFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                NetworkState state = (NetworkState) value;
                if (state != null && state.getStatus() == Status.FAILED && state.getMessage() != null) {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireActivity());
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.body = state.getMessage();
                    dialogBuilder.show(fragment.getParentFragmentManager());
                }
                break;
            }
            case 1:
                if (fragment.binding != null) {
                    fragment.binding.swipeRefresh.setRefreshing(NetworkState.Companion.getLOADING().equals(value));
                }
                break;
            case 2:
            case 4:
                // One wait dialog at a time: the one showing goes before another is shown.
                if (fragment.pendingController != null) {
                    fragment.pendingController.dismiss();
                }
                fragment.pendingController = Boolean.TRUE.equals(value)
                        ? ContextUtils.showPleaseWaitDialog(fragment.getChildFragmentManager(), kind == 2 ? R.string.progress_please_wait : R.string.removing)
                        : null;
                break;
            case 3: {
                PrepareLessonDetailsResponse response = (PrepareLessonDetailsResponse) value;
                if (response == null) {
                    break;
                }
                if (response.getResponseCode() == 0) {
                    AccountManager.INSTANCE.isSignedIn((signedIn, instructor, expired) -> {
                        fragment.getActivityViewModel().readyLessonDetails(signedIn, response.getOriginalLessonId(),
                                response.getLatestLessonId(), response.getChallengeId());
                        return Unit.INSTANCE;
                    });
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireActivity());
                    dialogBuilder.body = response.getMessage();
                    if (response.getErrorCode() == 96 || response.getErrorCode() == 97) {
                        // These errors offer removing the activity's program.
                        dialogBuilder.setPositiveResource(R.string.remove);
                        dialogBuilder.setNegativeResource(R.string.cancel);
                        dialogBuilder.cancelable = true;
                        dialogBuilder.pendingLayers = (Function0<Unit>) () -> {
                            fragment.getActivityViewModel().deleteChallenge(response.getChallengeId(), response.getLatestLessonId());
                            return Unit.INSTANCE;
                        };
                    } else {
                        dialogBuilder.setTitleResource(R.string.error);
                    }
                    dialogBuilder.show(fragment.getParentFragmentManager());
                }
                break;
            }
            case 5: {
                UpdateServerResponse response = (UpdateServerResponse) value;
                if (response.getSuccess()) {
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("activity id", String.valueOf(response.getId()));
                    AnalyticsService.track(new AnalyticsEvent(fragment.getActivity(), "activity program removed", properties));
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireActivity());
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.body = response.getMessage() != null ? response.getMessage() : fragment.getString(R.string.error_generic);
                    dialogBuilder.show(fragment.getParentFragmentManager());
                }
                break;
            }
            case 6:
                BaseDialogFragment.Companion.showRight((Bundle) value, null);
                fragment.getNavController().navigate(R.id.lessonDetailsDialogFragment, (Bundle) value, null);
                break;
            default:
                fragment.getNavController().navigate(R.id.programDetailsDialogFragment, (Bundle) value, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
