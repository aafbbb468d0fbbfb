/*
 * Carries the results of background work back into a lesson details dialog: each instance keeps
 * the dialog and a kind byte, and invoke sends the incoming value to the branch for that kind. The
 * branches store lesson and challenge ids in the dialog's arguments and fill its title, list
 * adapter, share, premium and button sections from loaded lessons. Others open a program or ask
 * before editing a published one, navigate to detail dialogs, replace the please-wait dialog, and
 * start challenge lookups, reloads and syncs. The argument keys are shared between branches: kind
 * 0 writes "key-original-lesson-id" and "key-challenge-cwist-id", and kind 1 can write the
 * challenge id again. Kinds 1, 7 and 11 read those keys back, so what they do depends on what was
 * stored before.
 */
package unnamed;

import com.bravelio.sprk.ui.dialogs.adapters.LessonDetailsListAdapter;

import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import kotlin.jvm.functions.Function0;

import com.bravelio.sprk.model.UpdateServerResponse;

import com.bravelio.sprk.model.ContentManager;

import androidx.fragment.app.DialogFragment;

import com.bravelio.sprk.base.models.LessonDetailsPrepareResponse;

import com.bravelio.sprk.util.ThreadPoolType;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.model.ErrorResponse;
import com.bravelio.sprk.model.LoadProgramResponse;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.widget.SPRKSwipeRefreshLayout;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;

/**
 * Runs one of twelve fragment callbacks chosen by kind. Kinds 0 to 11 have their own branch, and
 * any other value takes the default branch. Each branch casts data to its own type, so pairing a
 * kind with the wrong payload throws ClassCastException. Every branch that returns gives back
 * Unit.INSTANCE.
 */
public final class LessonDetailsHandler implements Function1 {

    // Selects which of the fragment's callbacks this instance serves
    public final byte kind;
    /**
     * The dialog whose views, arguments and fields every branch reads or changes; invoke copies it
     * into a local once at the start.
     */
    public final LessonDetailsDialogFragment fragment;

    /**
     * The kind is stored as given with no range check, so a value outside 0 to 11 is accepted here
     * and only takes the default branch when invoke runs.
     */
    public LessonDetailsHandler(LessonDetailsDialogFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        Unit unit = Unit.INSTANCE;
        LessonDetailsDialogFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                // The payload is only used inside the bundle check, so a null payload passes
                // without error when the dialog has no arguments.
                LessonDetailsPrepareResponse params = (LessonDetailsPrepareResponse) data;
                // Nothing is written when fragment.getArguments() is null. The signed-in flag is always set to
                // true here.
                BaseBundle bundle = fragment.getArguments();
                if (bundle != null) {
                    bundle.putBoolean("key-is-signed-in-at-screen-start",
                        true);
                    // The original lesson id is written unconditionally, while the latest lesson
                    // id and the challenge id below are written only when they are not negative.
                    bundle.putLong("key-original-lesson-id",
                        params.getOriginalLessonId());
                    long latestLessonId = params.getLatestLessonId();
                    // A value of -1 means there is no id. For example, a latest id of -1 leaves
                    // any earlier "key-latest-lesson-id" entry in place, while 0 is stored.
                    if (latestLessonId > -1L) {
                        bundle.putLong("key-latest-lesson-id", latestLessonId);
                    }

                    long challengeCwistId = params.getChallengeId();
                    // A challenge id of 0 passes this check and is stored, but kind 1 tests the
                    // stored value with > 0, so a stored 0 is handled the same as no challenge.
                    if (challengeCwistId > -1L) {
                        bundle.putLong("key-challenge-cwist-id", challengeCwistId);
                    }
                }
                return unit;
            }
            case 1: {
                LoadChallengeDataResponse loadChallengeDataResponse =
                    (LoadChallengeDataResponse) data;
                // A null response skips every view update and still returns normally.
                if (loadChallengeDataResponse != null) {
                    // The response is kept on the dialog before any view is checked, so it stays
                    // stored even if a missing view below throws.
                    fragment.lessonHolder = loadChallengeDataResponse;
                    SPRKSwipeRefreshLayout swipeRefreshLayout =
                        fragment.mSwipeRefresh;
                    // The views are checked one after another. The first null one throws an
                    // UninitializedPropertyAccessException naming it, and the steps already done
                    // are kept. The refresh spinner is stopped first.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                        Lesson lesson = loadChallengeDataResponse.latestLesson;
                        Lesson lesson2 =
                            loadChallengeDataResponse.originalLesson;
                        List list =
                            loadChallengeDataResponse.challenges;
                        Integer padding =
                            loadChallengeDataResponse.finalPaddingResId;
                        View view = fragment.mShareButton;
                        if (view != null) {
                            // The share button is shown only when a latest lesson exists and its
                            // getCanBeShared() equals true. A null or false value hides it,
                            // because areEqual compares the boxed value without unboxing it.
                            view.setVisibility(
                                (lesson != null ? Intrinsics.areEqual(lesson.getCanBeShared(), true)
                                    : false) ? View.VISIBLE : View.GONE);
                            // For example, a lesson that is paid and not purchased gives true: the
                            // premium section is shown and the button section is hidden. A free
                            // lesson, or a paid one that was bought, gives false and the opposite.
                            boolean isPaidContentPendingLoad =
                                lesson != null && lesson.isPaidContent()
                                    && !lesson.isPaidContentPurchased();
                            // The flag is stored on the dialog, and the button section's
                            // visibility is read back from this field rather than from the local.
                            fragment.hasPendingLoad = isPaidContentPendingLoad;

                            View premiumContentSection =
                                fragment.premiumLearnMoreSection;
                            if (premiumContentSection != null) {
                                premiumContentSection.setVisibility(
                                    isPaidContentPendingLoad ? View.VISIBLE : View.GONE);
                                View buttonSection =
                                    fragment.buttonSection;
                                if (buttonSection != null) {
                                    buttonSection.setVisibility(
                                        fragment.hasPendingLoad ? View.GONE : View.VISIBLE);
                                    // The title and adapter are filled only when both the latest
                                    // and the original lesson exist. Otherwise control goes
                                    // straight to refreshViews and updateAssignButton.
                                    if (lesson != null) {
                                        if (lesson2 != null) {
                                            TextView titleView =
                                                fragment.titleView;
                                            if (titleView != null) {
                                                titleView.setText(lesson.getName());
                                                LessonDetailsListAdapter adapter =
                                                    fragment.lessonAdapter;
                                                if (adapter != null) {
                                                    adapter.setLesson(lesson, lesson2);
                                                    // For paid content that was not purchased, nothing
                                                    // else happens here: no challenge is selected and
                                                    // the button text stays as it was.
                                                    if (!lesson.isPaidContent()
                                                        || lesson.isPaidContentPurchased()) {
                                                        long challengeCwistId =
                                                            fragment.requireArguments().getLong(
                                                                "key-challenge-cwist-id", -1L);
                                                        if (challengeCwistId > 0L) {
                                                            // The button text changes only when the dialog is
                                                            // not refreshing. Student accounts get
                                                            // continue_activity and others get continue_str.
                                                            if (!fragment.isRefreshing) {
                                                                TextView viewStepsButton =
                                                                    fragment.mViewStepsButton;
                                                                if (viewStepsButton != null) {
                                                                    viewStepsButton.setText(AccountManager.INSTANCE.isStudentSync()
                                                                        ? R.string.continue_activity
                                                                        : R.string.continue_str);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mViewStepsButton");
                                                                    throw null;
                                                                }
                                                            }

                                                            // With a non-empty list, the first challenge is
                                                            // shown only when getActivity() is non-null, isAdded() is true and
                                                            // isResumed() is true. If any of these fails, nothing
                                                            // else happens and the screen stays open.
                                                            if (list != null
                                                                && !list.isEmpty()) {
                                                                if (fragment.getActivity() != null) {
                                                                    if (fragment.isAdded()
                                                                        && fragment.isResumed()) {
                                                                        adapter.setChallenge(
                                                                            (Challenge)
                                                                                list.get(0));
                                                                        fragment.setBottomPadding(padding);
                                                                    }
                                                                }
                                                            } else if (!fragment.isChallengeMode
                                                                && fragment.isRefreshing) {
                                                                // With a stored challenge id but no challenges in
                                                                // the response, a dialog that is refreshing outside
                                                                // challenge mode looks the challenge up again by its
                                                                // original activity id.
                                                                LessonDetailsCallback callback =
                                                                    new LessonDetailsCallback(fragment, (byte) 1);
                                                                // The id defaults to 0 when the dialog has no
                                                                // current challenge or that challenge has no
                                                                // original activity id, and that 0 is passed on to
                                                                // the lookup.
                                                                long originalActivityId = 0L;
                                                                Challenge currentChallenge = fragment.lesson;
                                                                if (currentChallenge != null) {
                                                                    Long activityId =
                                                                        currentChallenge.getOriginalActivityId();
                                                                    if (activityId != null) {
                                                                        originalActivityId = activityId;
                                                                    }
                                                                }
                                                                // The lookup runs on the OFFLINE pool with the
                                                                // callback built above. The bottom padding is set
                                                                // right away, without waiting for that work to
                                                                // finish.
                                                                ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                                                                    new TwoInputTaskDispatcher(Long.valueOf(originalActivityId),
                                                                        callback, (byte) 11));
                                                                fragment.setBottomPadding(padding);
                                                            } else {
                                                                View dialogBack =
                                                                    fragment.navigationButton;
                                                                if (dialogBack != null) {
                                                                    // In every other empty-list case the dialog runs the
                                                                    // back control's click handler, the same step kind 3
                                                                    // takes.
                                                                    dialogBack.performClick();
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mDialogBack");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else if (fragment.getActivity() != null
                                                            && fragment.isAdded()
                                                            && fragment.isResumed()) {
                                                            // Without a stored challenge id the same getActivity()/isAdded()/isResumed()
                                                            // gate applies. firstOrNull yields null for an empty
                                                            // list.
                                                            Challenge challenge = list != null
                                                                ? (Challenge) CollectionsKt.firstOrNull(list)
                                                                : null;
                                                            boolean isRefreshing = fragment.isRefreshing;
                                                            if (challenge != null) {
                                                                if (!isRefreshing) {
                                                                    TextView viewStepsButton =
                                                                        fragment.mViewStepsButton;
                                                                    if (viewStepsButton != null) {
                                                                        viewStepsButton.setText(AccountManager.INSTANCE.isStudentSync()
                                                                            ? R.string.continue_activity
                                                                            : R.string.continue_str);
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mViewStepsButton");
                                                                        throw null;
                                                                    }
                                                                }

                                                                // The chosen challenge's cwist id is saved, so later
                                                                // calls take the stored-id branch above. A null id
                                                                // saves 0, which that branch still treats as no
                                                                // challenge because it tests > 0.
                                                                BaseBundle bundle = fragment.requireArguments();
                                                                Long cwistId = challenge.getCwistId();
                                                                bundle.putLong(
                                                                    "key-challenge-cwist-id",
                                                                    cwistId != null ? cwistId : 0L);
                                                                adapter.setChallenge(challenge);
                                                                fragment.setBottomPadding(padding);
                                                            } else if (!isRefreshing) {
                                                                TextView viewStepsButton =
                                                                    fragment.mViewStepsButton;
                                                                if (viewStepsButton != null) {
                                                                    viewStepsButton.setText(R.string.view_steps);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mViewStepsButton");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsListAdapter");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mTitle");
                                                throw null;
                                            }
                                        }
                                    }
                                    // Runs for every non-null response once all required views
                                    // exist, whether or not the lessons were present. The
                                    // assign button's sign-in check runs again on every call.
                                    fragment.refreshViews();
                                    fragment.updateAssignButton();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mButtonSection");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mPremiumContentSection");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mShareButton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefresh");
                        throw null;
                    }
                }
                return unit;
            }
            case 2: {
                // Programs that are neither PUBLIC nor IN_REVIEW open at once through
                // hostCallbacks, and nothing happens if hostCallbacks is null. PUBLIC and
                // IN_REVIEW programs first get a dialog asking whether to continue editing.
                ProgramResponse programResponse = (ProgramResponse) data;
                if (programResponse.isSuccess()) {
                    Program program = programResponse.getProgram();
                    if (program.getStatus() != Program.Status.PUBLIC
                        && program.getStatus() != Program.Status.IN_REVIEW) {
                        BaseActivity baseActivity = fragment.hostCallbacks;
                        if (baseActivity != null) {
                            baseActivity.openProgramSafely(program);
                        }
                    } else {
                        Context context = fragment.requireContext();
                        FragmentManager activity = fragment.getChildFragmentManager();
                        DialogBuilder dialogBuilder = new DialogBuilder(context);
                        dialogBuilder.setTitleResource(R.string.continue_editing_question);
                        // The body text depends on the status: PUBLIC gets the public warning, and
                        // anything else reaching this point (IN_REVIEW) gets the in-review one.
                        dialogBuilder.setBodyResource(
                            program.getStatus() == Program.Status.PUBLIC
                                ? R.string.confirm_changes_my_programs_public
                                : R.string.confirm_changes_my_programs_in_review);
                        dialogBuilder.setPositiveResource(R.string.continue_str);
                        dialogBuilder.neutralLabel = context.getString(R.string.make_a_copy_button);
                        dialogBuilder.setNegativeResource(R.string.cancel);
                        dialogBuilder.pendingLayers =
                            new TwoInputTaskDispatcher(fragment, program, (byte) 19);
                        // Make a copy: the program list's copy action, a private "Copy of ..." entry
                        // (BackgroundTask kind 1 exists nowhere; ProgramViewModel.copyProgram).
                        Function0 makeCopy = () -> {
                            ProgramViewModel programViewModel = fragment.getStepsViewModel();
                            programViewModel.copyProgram(program);
                            return Unit.INSTANCE;
                        };
                        dialogBuilder.onPositive = makeCopy;
                        dialogBuilder.cancelable = true;
                        // The dialog is shown through the child fragment manager, so it belongs to
                        // this dialog rather than to the activity.
                        dialogBuilder.show(activity);
                    }
                } else {
                    Context context = fragment.requireContext();
                    DialogBuilder dialogBuilder = new DialogBuilder(context);
                    dialogBuilder.setTitleResource(R.string.error);
                    ErrorResponse errorResponseOrNull =
                        programResponse.getErrorResponse();
                    String errorMessage;
                    // A missing error response or a null message falls back to error_generic. An
                    // empty message is shown as it is.
                    if (errorResponseOrNull == null
                        || (errorMessage = errorResponseOrNull.getMessage()) == null) {
                        errorMessage = fragment.getString(R.string.error_generic);
                    }
                    dialogBuilder.body = errorMessage;
                    dialogBuilder.show(fragment.getChildFragmentManager());
                }
                return unit;
            }
            case 3: {
                // Unboxing a null payload throws NullPointerException. True closes the dialog
                // through the back control, and false does nothing.
                if ((Boolean) data) {
                    View dialogBack = fragment.navigationButton;
                    if (dialogBack != null) {
                        dialogBack.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDialogBack");
                        throw null;
                    }
                }
                return unit;
            }
            case 4: {
                // The payload bundle becomes the destination's arguments. Kind 5 does the same for
                // the media details dialog.
                fragment.navigate(R.id.programDetailsDialogFragment, (Bundle) data, false);
                return unit;
            }
            case 5: {
                fragment.navigate(R.id.mediaDetailsDialogFragment, (Bundle) data, false);
                return unit;
            }
            case 6: {
                LoadProgramResponse loadProgramResponse =
                    (LoadProgramResponse) data;
                if (loadProgramResponse.getSuccess()) {
                    // A success without a program shows the invalid-program error. A success with
                    // a program opens it and sets pendingShow even when hostCallbacks is null and
                    // nothing was opened.
                    if (loadProgramResponse.getProgram() == null) {
                        Context context = fragment.requireContext();
                        DialogBuilder dialogBuilder = new DialogBuilder(context);
                        dialogBuilder.setTitleResource(R.string.error);
                        dialogBuilder.setBodyResource(R.string.invalid_program_error_body);
                        dialogBuilder.show(fragment.getChildFragmentManager());
                    } else {
                        BaseActivity baseActivity = fragment.hostCallbacks;
                        if (baseActivity != null) {
                            baseActivity.openProgram(loadProgramResponse.getProgram());
                        }
                        fragment.pendingShow = true;
                    }
                } else {
                    Context context = fragment.requireContext();
                    DialogBuilder dialogBuilder = new DialogBuilder(context);
                    dialogBuilder.setTitleResource(R.string.error);
                    String errorMessage = loadProgramResponse.getErrorMessage();
                    // Unlike kinds 2 and the default branch, a missing message here gives an empty
                    // body instead of the generic error text.
                    if (errorMessage == null) {
                        errorMessage = "";
                    }
                    dialogBuilder.body = errorMessage;
                    dialogBuilder.show(fragment.getChildFragmentManager());
                }
                return unit;
            }
            case 7: {
                // The view-steps button must exist before anything else happens, including the
                // lookup, otherwise an exception is thrown.
                TextView viewStepsButton = fragment.mViewStepsButton;
                if (viewStepsButton != null) {
                    int continueTextRes = AccountManager.INSTANCE.isStudentSync()
                        ? R.string.continue_activity : R.string.continue_str;
                    // The analytics event fires only when the button currently shows the continue
                    // text for this account type. Because the displayed text is compared with the
                    // resource string, this depends on kind 1 having set it: a button showing
                    // view_steps is not tracked.
                    if (Intrinsics.areEqual(viewStepsButton.getText(),
                        fragment.getString(continueTextRes))) {
                        HashMap map = new HashMap<>();
                        map.put("activity id", String.valueOf(
                            fragment.requireArguments().getLong("key-original-lesson-id")));
                        AnalyticsService.track(new AnalyticsEvent(fragment.getActivity(), "activity continued", map));
                    }

                    ChallengeSyncViewModel viewModel = fragment.getLessonViewModel();
                    // An id held by the lesson view model takes priority over the arguments.
                    Long lessonId = viewModel.lessonId;
                    // Falls back to fragment.getArguments(). Bundle.getLong returns 0 for a missing key, so
                    // lessonId stays null only when J is null.
                    if (lessonId == null) {
                        BaseBundle bundle = fragment.getArguments();
                        lessonId = bundle != null
                            ? bundle.getLong("key-original-lesson-id")
                            : null;
                    }

                    // In challenge mode the lookup uses the stored cwist id as text, which is "-1"
                    // when none was stored. Otherwise it looks up by the lesson id, which may
                    // still be null.
                    if (fragment.isChallengeMode) {
                        ViewStepsCallback callback = new ViewStepsCallback(lessonId, fragment, (byte) 0);
                        String cwistId = String.valueOf(
                            fragment.requireArguments().getLong("key-challenge-cwist-id", -1L));
                        ContentManager.INSTANCE.findChallenge(callback, cwistId);
                    } else {
                        ViewStepsCallback callback = new ViewStepsCallback(lessonId, fragment, (byte) 1);
                        ContentManager.INSTANCE.findChallengeByOriginalActivityId(callback, lessonId);
                    }
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewStepsButton");
                    throw null;
                }
            }
            case 8: {
                // A null payload throws on unboxing. Any existing please-wait dialog is dismissed
                // before it is replaced, so only one is tracked at a time; false just clears the
                // field.
                boolean isLoading = (Boolean) data;
                DialogFragment baseDialogFragment =
                    fragment.progressDialog;
                if (baseDialogFragment != null) {
                    baseDialogFragment.dismiss();
                }
                fragment.progressDialog = isLoading
                    ? ContextUtils.showPleaseWaitDialog(fragment.getChildFragmentManager())
                    : null;
                return unit;
            }
            case 9: {
                Challenge challenge = (Challenge) data;
                LessonDetailsListAdapter adapter = fragment.lessonAdapter;
                if (adapter != null) {
                    adapter.setChallenge(challenge);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsListAdapter");
                    throw null;
                }
            }
            case 10: {
                boolean isSyncSuccessful = (Boolean) data;
                // True shows a toast and replaces any please-wait dialog with the sync-specific
                // one. False dismisses the current dialog and clears the field.
                if (isSyncSuccessful) {
                    ContextUtils.showToast(fragment.getActivity(),
                        R.string.activities_syncing,
                        2131233242, 1, false);
                    DialogFragment baseDialogFragment =
                        fragment.progressDialog;
                    if (baseDialogFragment != null) {
                        baseDialogFragment.dismiss();
                    }

                    fragment.progressDialog = ContextUtils.showPleaseWaitDialog(fragment.getChildFragmentManager(), R.string.progress_please_wait_sync_activities);
                } else {
                    DialogFragment baseDialogFragment =
                        fragment.progressDialog;
                    if (baseDialogFragment != null) {
                        baseDialogFragment.dismiss();
                    }

                    fragment.progressDialog = null;
                }
                return unit;
            }
            case 11: {
                SyncChallengeResponse syncChallengeResponse =
                    (SyncChallengeResponse) data;
                // When the sync returned a challenge, a success toast is shown and the original
                // lesson is reloaded.
                if (syncChallengeResponse.getChallengeResult() != null) {
                    ContextUtils.showToast(fragment.getActivity(),
                        R.string.activities_sync_success,
                        R.drawable.icon_checked, 1, false);
                    fragment.loadOriginalLesson();
                } else {
                    // A lookup that found no challenge knows no lesson id (-1): the arguments' lesson loads.
                    long originalLessonId = syncChallengeResponse.getOriginalLessonId();
                    fragment.loadLessonFromArgs(originalLessonId > 0L ? originalLessonId : fragment.requireArguments().getLong("key-original-lesson-id"));
                }
                return unit;
            }
            default: {
                // This branch runs for every kind outside 0 to 11, including negative bytes. A
                // successful update with an id starts a sync of that id written as decimal text,
                // for example 42 becomes "42". A null id does nothing.
                UpdateServerResponse result = (UpdateServerResponse) data;
                if (result.getSuccess()) {
                    Number lessonId = result.getId();
                    if (lessonId != null) {
                        long id = lessonId.longValue();
                        fragment.getLessonViewModel().launchSync(String.valueOf(id));
                    }
                } else {
                    // On failure the server's message is shown, or error_generic when it is null.
                    String errorMessage = result.getMessage();
                    if (errorMessage == null) {
                        errorMessage = fragment.getString(R.string.error_generic);
                    }
                    Context context = fragment.requireContext();
                    DialogBuilder dialogBuilder = new DialogBuilder(context);
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.body = errorMessage;
                    dialogBuilder.show(fragment.getChildFragmentManager());
                }
                return unit;
            }
        }
    }
}
