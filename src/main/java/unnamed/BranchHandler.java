/*
 * Turns the results of lesson-step work into changes on a LessonStepsFragment. These results
 * include loaded or fetched programs, progress dialog requests and updates, lesson preparation,
 * step submission and completion, lesson refreshes, finished-lesson profiles, program creation and
 * the start of a challenge. Each BranchHandler is built with a fragment and a case id, and invoke
 * casts its argument according to that id. The branches share the fragment's mutable fields, such
 * as loadingProgram, answerOverride, pendingLessonLoad, progressDialog, challenge and
 * canvasIconRes, and its two view models. Several branches carry the flow on by calling
 * refreshData on the lesson steps view model with a follow-up action.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.account.model.Student;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.lessons.StepCompletedCallback;
import com.bravelio.sprk.lessons.models.LessonRefreshResponse;
import com.bravelio.sprk.lessons.models.PrepareLessonDetailsResponse;
import com.bravelio.sprk.lessons.models.StepCompleteResponse;
import com.bravelio.sprk.model.ChallengeResponse;
import com.bravelio.sprk.model.ErrorResponse;
import com.bravelio.sprk.model.InitCreateProgramResponse;
import com.bravelio.sprk.model.LessonFindProgramResponse;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.ProgramFileResponse;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.model.StepInProgressResponse;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.dialogs.CreateProgramDialogFragment;
import com.bravelio.sprk.ui.lessons.steps.AnswerType;
import com.bravelio.sprk.ui.lessons.steps.LessonStepCardAdapter;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsViewModel;
import com.bravelio.sprk.widget.ThreeStateSwitch;

import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

/**
 * Single callback whose behaviour is chosen by caseId, and each case casts result to a different
 * type. A handler built with an id that does not match its result type fails with
 * ClassCastException. Any id outside 0 to 13 falls to the default case, which expects a
 * LessonFindProgramResponse. Every case returns Unit.INSTANCE.
 */
public final class BranchHandler implements Function1 {

    /**
     * Picks the switch branch in invoke. It is fixed at construction and must match the runtime
     * type of every result passed to this handler.
     */
    public final byte caseId;

    /**
     * The fragment whose fields, views and view models each branch reads and updates; invoke
     * copies it into a local.
     */
    public final LessonStepsFragment fragment;

    public BranchHandler(LessonStepsFragment fragment, byte b) {
        this.caseId = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        byte branchCaseId = this.caseId;
        // Fallback for case 13: it is stored as the challenge id when the response has no
        // challenge or the challenge has no id.
        long challengeId = -1L;
        // Fallback text. Cases 9 and 10 pass it as the name when the profile or its name is null,
        // and case 6 logs it when the lesson id argument is missing.
        String ownerName = "";
        LessonStepsFragment fragment = this.fragment;
        switch (branchCaseId) {
            // Handles a program-file response. With no file it shows an error. With a file and
            // success it loads the file and, when data is available, re-enables the layout toggle.
            // With a file but no success it lets checkProgramEdit hand back the file to load.
            case 0: {
                ProgramFileResponse stepSource = (ProgramFileResponse) result;
                int stability = LessonStepsFragment.UNSET_INDEX;
                ProgramFile program = stepSource.getProgram().getProgramFile();
                ErrorResponse errorWrapper = stepSource.getErrorResponse();
                // The server message, if any, takes priority; it is null when there is no error
                // response or it carries no message.
                String errorWrapper2 = errorWrapper != null ? errorWrapper.getMessage() : null;
                if (program == null) {
                    // An attached program that fails validation also ends the loading state, shows
                    // the steps full-screen and sets answerOverride before the dialog.
                    if (!stepSource.getAttachedProgramIsValid()) {
                        fragment.loadingProgram = false;
                        fragment.getEditorsViewModel().setViewState(EditorLayout.FULL_STEPS);
                        fragment.answerOverride = true;
                    }
                    // Fallback body: a response marked success but without a file gets the generic
                    // try-again text, while an unsuccessful one gets the invalid-program text.
                    if (errorWrapper2 == null) {
                        errorWrapper2 = stepSource.getSuccess() ? fragment.getString(R.string.unknown_error_try_again) : fragment.getString(R.string.invalid_program_error_body);
                    }
                    // A pending lesson load ends before every error dialog raised by this class.
                    fragment.pendingLessonLoad = false;
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.body = errorWrapper2;
                    dialogBuilder.show(fragment.getChildFragmentManager());
                } else if (stepSource.getSuccess()) {
                    // Loaded with a null owner id, unlike the unsuccessful path below, which
                    // passes the program's id from myProgramIdOrNull.
                    fragment.loadProgramFile(program, null);
                    Context context = fragment.getContext();
                    if (context != null && ContextUtils.isDataAvailable(context)) {
                        ThreeStateSwitch threeStateSwitch = fragment.viewStateToggle;
                        if (threeStateSwitch != null) {
                            threeStateSwitch.setEnabled(true);
                            EditorLayout layout;
                            // A layout already set is restored from the view model's results; only
                            // when none is set does it default to SPLIT. The toggle is then set to
                            // that same layout's code so both agree.
                            if (fragment.getEditorsViewModel().isViewStateSet()) {
                                layout = fragment.getEditorsViewModel().getResults().getValue();
                            } else {
                                layout = EditorLayout.SPLIT;
                            }
                            fragment.getEditorsViewModel().setViewState(layout);
                            ThreeStateSwitch threeStateSwitch2 = fragment.viewStateToggle;
                            if (threeStateSwitch2 != null) {
                                threeStateSwitch2.setState(layout.toCode());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewStateToggle");
                                throw null;
                            }
                        } else {
                            // A null toggle means the late-initialised property was never set. The
                            // Kotlin helper throws UninitializedPropertyAccessException, so the
                            // throw null after it is never reached; the same holds for the other
                            // toggle and adapter checks here.
                            Intrinsics.throwUninitializedPropertyAccessException("viewStateToggle");
                            throw null;
                        }
                    } else if (!stepSource.isStartActivity() && stepSource.isCreateProgram()) {
                        fragment.getEditorsViewModel().setViewState(EditorLayout.FULL_EDITOR);
                    }
                } else {
                    Program selection = stepSource.getProgram();
                    // checkProgramEdit receives the program and a callback, and the file that
                    // callback gets is loaded with the program's own id.
                    fragment.checkProgramEdit(selection, file -> {
                        fragment.loadProgramFile(file, LessonStepsFragment.myProgramIdOrNull(selection));
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            // Handles a fetched program. loadingProgram is cleared on every outcome, before
            // anything else. Unlike case 0, an online success always forces SPLIT rather than
            // restoring a stored layout, and an offline success goes straight to the full editor.
            case 1: {
                ProgramResponse response = (ProgramResponse) result;
                int stability = LessonStepsFragment.UNSET_INDEX;
                ProgramFile program2 = response.getProgram().getProgramFile();
                ErrorResponse errorResponseOrNull = response.getErrorResponse();
                fragment.loadingProgram = false;
                if (response.getSuccess() && program2 != null) {
                    Context context2 = fragment.getContext();
                    if (context2 == null || !ContextUtils.isDataAvailable(context2)) {
                        fragment.getEditorsViewModel().setViewState(EditorLayout.FULL_EDITOR);
                    } else {
                        ThreeStateSwitch threeStateSwitch3 = fragment.viewStateToggle;
                        if (threeStateSwitch3 != null) {
                            threeStateSwitch3.setEnabled(true);
                            com.bravelio.sprk.viewmodels.EditorsViewModel editorViewModel = fragment.getEditorsViewModel();
                            EditorLayout split = EditorLayout.SPLIT;
                            editorViewModel.setViewState(split);
                            ThreeStateSwitch threeStateSwitch4 = fragment.viewStateToggle;
                            if (threeStateSwitch4 != null) {
                                threeStateSwitch4.setState(split.toCode());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewStateToggle");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewStateToggle");
                            throw null;
                        }
                    }
                    // The file loads after the layout is set, with the program's id from
                    // myProgramIdOrNull.
                    fragment.loadProgramFile(program2, LessonStepsFragment.myProgramIdOrNull(response.getProgram()));
                } else {
                    String errorMessage;
                    // The assignment inside the condition picks the server message when present. A
                    // missing error response or a null message falls back to the generic try-again
                    // text.
                    if (errorResponseOrNull == null || (errorMessage = errorResponseOrNull.getMessage()) == null) {
                        errorMessage = fragment.getString(R.string.unknown_error_try_again);
                    }
                    fragment.pendingLessonLoad = false;
                    DialogBuilder dialogBuilder2 = new DialogBuilder(fragment.requireContext());
                    dialogBuilder2.setTitleResource(R.string.error);
                    dialogBuilder2.body = errorMessage;
                    dialogBuilder2.show(fragment.getChildFragmentManager());
                }
                return Unit.INSTANCE;
            }
            // Shows, replaces or hides the progress dialog from a Triple, and the field ends up
            // holding only the dialog shown here, or null. Example: (true, 0, flag) shows the
            // default dialog and ignores flag, while (false, any, any) leaves progressDialog null.
            case 2: {
                Triple progressRequest = (Triple) result;
                PleaseWaitDialogFragment previousDialog = fragment.progressDialog;
                if (previousDialog != null) {
                    // Dismissing with state loss allowed lets this run even after the activity has
                    // saved its state.
                    previousDialog.dismissAllowingStateLoss();
                }
                // (completing, title resource, with progress)
                Boolean visible = (Boolean) progressRequest.getFirst();
                Number count = (Number) progressRequest.getSecond();
                PleaseWaitDialogFragment pleaseWaitDialogFragment = null;
                if (visible) {
                    // A positive title resource shows a dialog with that title and the request's
                    // progress flag. Otherwise the default please-wait dialog shows.
                    if (count.intValue() > 0) {
                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                        pleaseWaitDialogFragment = ContextUtils.showPleaseWaitDialog(activity.getSupportFragmentManager(), count.intValue(), (Boolean) progressRequest.getThird());
                    } else {
                        androidx.fragment.app.FragmentActivity activity2 = fragment.requireActivity();
                        pleaseWaitDialogFragment = ContextUtils.showPleaseWaitDialog(activity2.getSupportFragmentManager());
                    }
                }
                fragment.progressDialog = pleaseWaitDialogFragment;
                return Unit.INSTANCE;
            }
            // Handles lesson preparation. On response code 0 it records the lesson ids and the
            // challenge id from the response, then refreshes with follow-up action 2. Any other
            // code refreshes with the ids already held and follow-up action 3.
            case 3: {
                PrepareLessonDetailsResponse prepareLessonDetailsResponse = (PrepareLessonDetailsResponse) result;
                int stability = LessonStepsFragment.UNSET_INDEX;
                if (prepareLessonDetailsResponse.getResponseCode() == 0) {
                    // The original lesson id is stored as a string under key-lesson-id, the key
                    // case 6 reads back for analytics.
                    fragment.requireArguments().putString("key-lesson-id", String.valueOf(prepareLessonDetailsResponse.getOriginalLessonId()));
                    // Only values above -1 are stored. A latest lesson id or challenge id of 0 is
                    // kept, and -1 leaves the existing value alone.
                    if (prepareLessonDetailsResponse.getLatestLessonId() > -1L) {
                        fragment.requireArguments().putLong("key-latest-lesson-id", prepareLessonDetailsResponse.getLatestLessonId());
                    }
                    long responseChallengeId = prepareLessonDetailsResponse.getChallengeId();
                    if (responseChallengeId > -1L) {
                        fragment.setChallengeId(responseChallengeId);
                    }
                    // These values are written before the refresh, so latestLessonId() and
                    // getChallengeId() are read after the update.
                    fragment.getChallengeViewModel().refreshData(fragment.latestLessonId(), fragment.getChallengeId(), new LessonStepsAction(fragment, (byte) 2));
                } else {
                    fragment.getChallengeViewModel().refreshData(fragment.latestLessonId(), fragment.getChallengeId(), new LessonStepsAction(fragment, (byte) 3));
                }
                return Unit.INSTANCE;
            }
            // Pushes a progress value into the current dialog; with no dialog showing, the value
            // is dropped.
            case 4: {
                Integer progress = (Integer) result;
                PleaseWaitDialogFragment pleaseWaitDialogFragment2 = fragment.progressDialog;
                if (pleaseWaitDialogFragment2 != null) {
                    pleaseWaitDialogFragment2.setProgress(progress.intValue());
                }
                return Unit.INSTANCE;
            }
            // Mirrors the step-submission state. Any previous dialog is dismissed first. While in
            // progress, a submitting-answer dialog is shown with the response's progress-indicator
            // flag; otherwise progressDialog is cleared.
            case 5: {
                StepInProgressResponse submitState = (StepInProgressResponse) result;
                PleaseWaitDialogFragment previousDialog3 = fragment.progressDialog;
                if (previousDialog3 != null) {
                    previousDialog3.dismissAllowingStateLoss();
                }
                if (submitState.getInProgress()) {
                    androidx.fragment.app.FragmentActivity activity3 = fragment.requireActivity();
                    fragment.progressDialog = ContextUtils.showPleaseWaitDialog(activity3.getSupportFragmentManager(), R.string.submitting_answer, submitState.getHasProgressIndicator());
                    // A null progress value counts as 0, and progress is pushed only when it is
                    // above 0.
                    Integer progress2 = fragment.getChallengeViewModel().getStepCompletingProgress().getValue();
                    int intValue = progress2 != null ? progress2.intValue() : 0;
                    if (intValue > 0) {
                        PleaseWaitDialogFragment pleaseWaitDialogFragment4 = fragment.progressDialog;
                        if (pleaseWaitDialogFragment4 != null) {
                            Integer progress3 = fragment.getChallengeViewModel().getStepCompletingProgress().getValue();
                            pleaseWaitDialogFragment4.setProgress(progress3 != null ? progress3.intValue() : 0);
                        }
                    }
                } else {
                    fragment.progressDialog = null;
                }
                return Unit.INSTANCE;
            }
            // Handles the result of completing a step. The response's callback is told first, by
            // onSuccess or onError, before any toast, dialog or refresh.
            case 6: {
                StepCompleteResponse stepCompleteResponse = (StepCompleteResponse) result;
                int stability = LessonStepsFragment.UNSET_INDEX;
                boolean success = stepCompleteResponse.getSuccess();
                String message = stepCompleteResponse.getMessage();
                StepCompletedCallback lifecycleOwner = stepCompleteResponse.getCallback();
                if (success) {
                    if (lifecycleOwner != null) {
                        lifecycleOwner.onSuccess();
                    }
                    // A newly created challenge is tracked as an activity start keyed by the
                    // lesson id argument and announced with a toast when a context exists. Its id
                    // is stored before the refresh below, so the refresh uses it.
                    if (stepCompleteResponse.getNewChallengeCreated()) {
                        String string = fragment.requireArguments().getString("key-lesson-id");
                        if (string == null) {
                            string = ownerName;
                        }
                        HashMap hashMapOf = MapsKt.hashMapOf(new Pair("activity id", string));
                        Context requireContext = fragment.requireContext();
                        AnalyticsService.track(new AnalyticsEvent(requireContext, "activity started", hashMapOf));
                        Context context4 = fragment.getContext();
                        if (context4 != null) {
                            ContextUtils.showToast(context4, R.string.added_to_my_activities, 2131232668);
                        }
                        fragment.setChallengeId(stepCompleteResponse.getChallengeId());
                    }
                    // The upload toast is independent of the new-challenge toast, so both can show
                    // in one call.
                    if (stepCompleteResponse.getUploadComplete()) {
                        Context context5 = fragment.getContext();
                        if (context5 != null) {
                            ContextUtils.showToast(context5, R.string.upload_successful);
                        }
                    }
                    // Every successful completion ends with a refresh and follow-up action 1.
                    fragment.getChallengeViewModel().refreshData(fragment.latestLessonId(), fragment.getChallengeId(), new LessonStepsAction(fragment, (byte) 1));
                } else {
                    if (lifecycleOwner != null) {
                        lifecycleOwner.onError();
                    }
                    // A failure with a null or empty message shows no dialog; only the callback's
                    // onError reports it.
                    if (message != null && message.length() != 0) {
                        DialogBuilder dialogBuilder3 = new DialogBuilder(fragment.requireContext());
                        dialogBuilder3.setTitleResource(R.string.error);
                        dialogBuilder3.body = message;
                        dialogBuilder3.show(fragment.getChildFragmentManager());
                    }
                }
                return Unit.INSTANCE;
            }
            // Applies a lesson refresh. Each updated value that is null keeps the fragment's
            // current one. For example, a response with only a new lesson replaces the lesson
            // details and leaves the challenge, answers and icon as they were. The response's
            // callback runs last, after state, buttons and layout are updated.
            case 7: {
                LessonRefreshResponse lessonRefreshResponse = (LessonRefreshResponse) result;
                int stability = LessonStepsFragment.UNSET_INDEX;
                Challenge updatedChallenge = lessonRefreshResponse.getUpdatedChallenge();
                if (updatedChallenge == null) {
                    updatedChallenge = fragment.challenge;
                }
                fragment.challenge = updatedChallenge;
                List challengeImages = lessonRefreshResponse.getUpdatedChallengeAnswers();
                if (challengeImages == null) {
                    challengeImages = fragment.answers;
                }
                fragment.answers = challengeImages;
                LessonStepsViewModel challengeViewModel = fragment.getChallengeViewModel();
                Boolean updatedIsChallengeStarted = lessonRefreshResponse.getUpdatedIsChallengeStarted();
                // A null started flag leaves isChallengeStarted unchanged. Set before the steps are refreshed: they show the
                // progress row for a started lesson only.
                challengeViewModel.setChallengeStarted(updatedIsChallengeStarted != null ? updatedIsChallengeStarted.booleanValue() : fragment.getChallengeViewModel().isChallengeStarted());
                // Steps are refreshed here for a new lesson. When the view model is already
                // initialized, refreshSteps runs again below, so one call can refresh twice.
                Lesson updatedLesson = lessonRefreshResponse.getUpdatedLesson();
                if (updatedLesson != null) {
                    fragment.getEditorsViewModel().setLessonDetails(updatedLesson);
                    fragment.refreshSteps(true);
                }
                Integer iconResId = lessonRefreshResponse.getUpdatedAttachedProgramButtonImageResId();
                if (iconResId == null) {
                    iconResId = fragment.canvasIconRes;
                }
                fragment.canvasIconRes = iconResId;
                // The icon is applied only when the menu item exists and its action view is an
                // ImageView. canvasIconRes is stored regardless, for later use.
                MenuItem menuItem = fragment.loadCanvasItem;
                View actionView;
                if (menuItem != null) {
                    actionView = menuItem.getActionView();
                } else {
                    actionView = null;
                }
                ImageView imageView;
                if (actionView instanceof ImageView) {
                    imageView = (ImageView) actionView;
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    Integer iconResId2 = fragment.canvasIconRes;
                    // With no icon from the response or from the fragment, the literal fallback id
                    // is used.
                    int iconRes = iconResId2 != null ? iconResId2.intValue() : 2131233317;
                    imageView.setImageResource(iconRes);
                }
                // Uses the started flag set above.
                fragment.updateButtonVisibility(fragment.isSignedIn(), fragment.getChallengeViewModel().isChallengeStarted());
                // SPLIT needs all of online, a started lesson and a tablet; otherwise FULL_STEPS.
                // Because isInitialized is then set, later calls take the refreshSteps branch
                // instead.
                if (!fragment.getChallengeViewModel().isInitialized()) {
                    Context context6 = fragment.requireContext();
                    boolean isLoading = fragment.getChallengeViewModel().isChallengeStarted();
                    boolean wideLayout = ContextUtils.isTablet(context6);
                    EditorLayout layoutForParams;
                    if (ContextUtils.isDataAvailable(context6) && isLoading && wideLayout) {
                        layoutForParams = EditorLayout.SPLIT;
                    } else {
                        layoutForParams = EditorLayout.FULL_STEPS;
                    }
                    fragment.getEditorsViewModel().setViewState(layoutForParams);
                    ThreeStateSwitch threeStateSwitch5 = fragment.viewStateToggle;
                    if (threeStateSwitch5 != null) {
                        threeStateSwitch5.setState(layoutForParams.toCode());
                        // Marked initialized only after the toggle is set, so a missing toggle
                        // throws before the flag changes.
                        fragment.getChallengeViewModel().setInitialized(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewStateToggle");
                        throw null;
                    }
                } else {
                    fragment.refreshSteps(true);
                }
                Function0 task2 = lessonRefreshResponse.getCallback();
                if (task2 != null) {
                    task2.invoke();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ProgramFile program3 = (ProgramFile) result;
                // Cleared before the file loads: it is no longer the challenge's program.
                fragment.answerOverride = false;
                if (program3 != null) {
                    fragment.loadProgramFile(program3, null);
                }
                return Unit.INSTANCE;
            }
            // Cases 9 and 10 show the lesson-complete dialog with the owner's display name: an
            // instructor's screen name with true, or a student's username with false. Without a
            // challenge, the self-assigned flag is false.
            case 9: {
                Instructor instructor = (Instructor) result;
                if (instructor != null) {
                    int stability = LessonStepsFragment.UNSET_INDEX;
                    String screenName = instructor.getMScreenName();
                    if (screenName != null) {
                        ownerName = screenName;
                    }
                }
                Challenge challenge3 = fragment.challenge;
                boolean selfAssigned = challenge3 != null && challenge3.isSelfAssigned();
                fragment.showLessonCompleteDialog(ownerName, true, selfAssigned);
                return Unit.INSTANCE;
            }
            case 10: {
                Student studentProfile = (Student) result;
                if (studentProfile != null) {
                    int stability = LessonStepsFragment.UNSET_INDEX;
                    String username = studentProfile.getMUsername();
                    if (username != null) {
                        ownerName = username;
                    }
                }
                Challenge challenge2 = fragment.challenge;
                boolean selfAssigned2 = true;
                if (challenge2 == null || !challenge2.isSelfAssigned()) {
                    selfAssigned2 = false;
                }
                fragment.showLessonCompleteDialog(ownerName, false, selfAssigned2);
                return Unit.INSTANCE;
            }
            // Prepares program creation. It clears the step adapter's view holder and reloads the
            // steps, then opens the create-program dialog prefilled with the response's robot type
            // and program name.
            case 11: {
                InitCreateProgramResponse initCreateProgramResponse = (InitCreateProgramResponse) result;
                LessonStepCardAdapter videoPlayer = fragment.stepsAdapter;
                if (videoPlayer != null) {
                    videoPlayer.onClearViewHolder();
                    fragment.refreshSteps(true);
                    // The create-program dialog is shown only while the fragment is added, attached and has
                    // a context. A late callback still reloads the steps.
                    if (fragment.isAdded() && !fragment.isDetached() && fragment.getContext() != null) {
                        fragment.requireContext();
                        Context context7 = fragment.requireContext();
                        androidx.fragment.app.FragmentActivity activity4 = fragment.requireActivity();
                        // The program made in the dialog is created for the lesson's challenge.
                        CreateProgramDialogFragment.Companion.show(context7, activity4.getSupportFragmentManager(), initCreateProgramResponse.getProgramRobotType(), false, initCreateProgramResponse.getProgramName(),
                                (title, canvasType, robots, language, file) -> {
                                    Challenge current = fragment.challenge;
                                    // No challenge, or no cwist id, passes null; otherwise the id
                                    // is passed as its decimal string.
                                    Long cwistId = current != null ? current.getCwistId() : null;
                                    fragment.getChallengeViewModel().createProgram(title, canvasType, robots, fragment.getChallengeId(),
                                            cwistId != null ? String.valueOf(cwistId) : null, language);
                                    return Unit.INSTANCE;
                                });
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Handles the answer to starting a challenge, and setStepCompleted is called on both
            // outcomes. On success the new challenge id is stored, then the data refresh runs the
            // deferred work. On failure an error dialog shows the response's message or a fixed
            // text.
            case 13: {
                ChallengeResponse challengeResponse = (ChallengeResponse) result;
                int stability = LessonStepsFragment.UNSET_INDEX;
                if (challengeResponse.getSuccess()) {
                    Challenge challenge = challengeResponse.getChallenge();
                    if (challenge != null) {
                        Long id = challenge.getId();
                        if (id != null) {
                            challengeId = id;
                        }
                    }
                    fragment.setChallengeId(challengeId);
                    fragment.getChallengeViewModel().setStepCompleted();
                    // Once the steps are refreshed, what waited on the start goes on: an answer given
                    // before it, the lesson's program, and a requested editor.
                    fragment.getChallengeViewModel().refreshData(fragment.latestLessonId(), fragment.getChallengeId(), () -> {
                        // Each pending field is read and cleared before onStepCompleted runs. This
                        // way a pending answer it stores again is not wiped afterwards, and the
                        // old one is not replayed on a later refresh.
                        Step pendingStep = fragment.pendingStep;
                        if (pendingStep != null) {
                            StepCompletedCallback pendingCallback = fragment.pendingCallback;
                            String pendingAnswer = (String) fragment.pendingAnswer;
                            fragment.pendingStep = null;
                            fragment.pendingCallback = null;
                            fragment.pendingAnswer = null;
                            // The quiz flag is true only when the step has an answer whose type
                            // string parses to QUIZ; a step without an answer passes false.
                            fragment.onStepCompleted(pendingStep, pendingAnswer, false, pendingStep.getAnswer() != null && AnswerType.fromString(pendingStep.getAnswer().getAnswerType()) == AnswerType.QUIZ, pendingCallback);
                        }
                        // The deferred program load is cleared before loadProgram so that it runs
                        // once.
                        if (fragment.pendingLessonLoad) {
                            fragment.pendingLessonLoad = false;
                            fragment.loadProgram();
                        }
                        // The editor opens when it was requested before the start, or when the
                        // response asks to create a program.
                        if (fragment.pendingStartLesson || challengeResponse.getCreateProgram()) {
                            fragment.pendingStartLesson = false;
                            fragment.onLoadCanvas();
                        }
                        return Unit.INSTANCE;
                    });
                } else {
                    fragment.getChallengeViewModel().setStepCompleted();
                    DialogBuilder dialogBuilder4 = new DialogBuilder(fragment.requireContext());
                    dialogBuilder4.setTitleResource(R.string.error);
                    String errorMessage = challengeResponse.getErrorMessage();
                    dialogBuilder4.body = errorMessage == null ? "Error starting challenge" : errorMessage;
                    dialogBuilder4.show(fragment.getChildFragmentManager());
                }
                return Unit.INSTANCE;
            }
            // Handles the lookup of the lesson's program. Ids outside 0 to 13, and also 12, which
            // has no case, land here. Nothing happens when the fragment has no challenge.
            default: {
                LessonFindProgramResponse lessonFindProgramResponse = (LessonFindProgramResponse) result;
                int stability = LessonStepsFragment.UNSET_INDEX;
                Challenge challenge5 = fragment.challenge;
                if (challenge5 != null) {
                    Program body = lessonFindProgramResponse.getProgram();
                    if (body != null) {
                        // A program without a file while offline ends with a no-network dialog. A
                        // null context is not treated as offline and goes on to the download.
                        if (body.getProgramFile() == null) {
                            Context context9 = fragment.getContext();
                            if (context9 != null && !ContextUtils.isDataAvailable(context9)) {
                                fragment.pendingLessonLoad = false;
                                DialogBuilder dialogBuilder5 = new DialogBuilder(fragment.requireContext());
                                dialogBuilder5.setTitleResource(R.string.error);
                                dialogBuilder5.setBodyResource(R.string.error_no_network_try_again);
                                dialogBuilder5.show(fragment.getChildFragmentManager());
                                return Unit.INSTANCE;
                            }
                        }
                        // With data, a missing file is downloaded using the challenge's cwist id
                        // as a string (or null) and its local id (or 0 when it has none).
                        if (body.getProgramFile() == null) {
                            LessonStepsViewModel challengeViewModel3 = fragment.getChallengeViewModel();
                            Long cwistId2 = challenge5.getCwistId();
                            String cwistIdString = cwistId2 != null ? String.valueOf(cwistId2.longValue()) : null;
                            Long localId = challenge5.getId();
                            long longValue2 = localId != null ? localId.longValue() : 0L;
                            challengeViewModel3.downloadProgramFile(body, cwistIdString, longValue2);
                        } else {
                            // As in case 0, the file that checkProgramEdit hands back is loaded
                            // with the program's id.
                            fragment.checkProgramEdit(body, file -> {
                                fragment.loadProgramFile(file, LessonStepsFragment.myProgramIdOrNull(body));
                                return Unit.INSTANCE;
                            });
                        }
                    } else {
                        // With no program at all, the challenge's attached program link is cleared
                        // and the challenge is saved before the invalid-program dialog, so the
                        // link is not kept.
                        fragment.pendingLessonLoad = false;
                        challenge5.setAttachedProgramIdentifier(null);
                        LessonStepsViewModel challengeViewModel4 = fragment.getChallengeViewModel();
                        challengeViewModel4.saveChallenge(challenge5);
                        DialogBuilder dialogBuilder6 = new DialogBuilder(fragment.requireContext());
                        dialogBuilder6.setTitleResource(R.string.error);
                        dialogBuilder6.setBodyResource(R.string.invalid_program_error_body);
                        dialogBuilder6.show(fragment.getChildFragmentManager());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
