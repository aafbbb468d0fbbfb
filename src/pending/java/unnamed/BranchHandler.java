package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.InitCreateProgramResponse;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.widget.ThreeStateSwitch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

/**
 * Single callback whose behaviour is chosen by caseId, and each case casts obj to a different
 * type. A handler built with an id that does not match its result type fails with
 * ClassCastException. Any id outside 0 to 13 falls to the default case, which expects a
 * LessonFindProgramResponse. Every case returns UnitValue.INSTANCE.
 */
public final class BranchHandler implements ResultCallback2 {

    public final byte caseId;

    public final LessonStepsFragment fragment;

    public BranchHandler(LessonStepsFragment fragment, byte b) {
        this.caseId = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte branchCaseId = this.caseId;
        // These defaults stand when a response carries no value: -1 goes to setChallengeId in case
        // 13, and the empty string is the owner name in cases 9 and 10 and the activity id in case
        // 6.
        long challengeId = -1L;
        String ownerName = "";
        LessonStepsFragment fragment = this.fragment;
        switch (branchCaseId) {
            case 0: {
                StepSource stepSource = (StepSource) obj;
                int stability = LessonStepsFragment.STABILITY;
                Program2 program = stepSource.getSelection().getProgramState();
                ErrorState errorWrapper = stepSource.getError();
                String errorWrapper2 = errorWrapper != null ? errorWrapper.getMessage() : null;
                // Without a program state an error dialog is always shown. Before that, a source
                // that is not loaded also ends the loading mode and shows only the steps.
                if (program == null) {
                    if (!stepSource.isLoaded()) {
                        fragment.loadingSteps = false;
                        fragment.getEditorViewModel().setViewState(EditorLayout.FULL_STEPS);
                        fragment.localProgram = true;
                    }
                    // The fallback text depends on isSuccess: a success without a program gets the
                    // generic retry text, and a failure gets the invalid-program text.
                    if (errorWrapper2 == null) {
                        errorWrapper2 = stepSource.isSuccess() ? fragment.getString(R.string.unknown_error_try_again) : fragment.getString(R.string.invalid_program_error_body);
                    }
                    // programError is cleared before every error dialog raised by this class.
                    fragment.programError = false;
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.body = errorWrapper2;
                    dialogBuilder.show(fragment.getActivity());
                } else if (stepSource.isSuccess()) {
                    fragment.updateProgramView(program, null);
                    Context context = fragment.getContext();
                    // A missing context counts as offline.
                    if (context != null && ContextUtils.isDataAvailable(context)) {
                        ThreeStateSwitch threeStateSwitch = fragment.viewStateToggle;
                        if (threeStateSwitch != null) {
                            threeStateSwitch.setEnabled(true);
                            EditorLayout layout;
                            // A saved view state takes precedence over the SPLIT default.
                            if (fragment.getEditorViewModel().hasSavedViewState) {
                                layout = (EditorLayout) fragment.getEditorViewModel().viewStateAlias.getCurrentValue();
                            } else {
                                layout = EditorLayout.SPLIT;
                            }
                            fragment.getEditorViewModel().setViewState(layout);
                            ThreeStateSwitch threeStateSwitch2 = fragment.viewStateToggle;
                            if (threeStateSwitch2 != null) {
                                // The switch is set to the same layout as the view model so the
                                // two agree.
                                threeStateSwitch2.setState(layout.toCode());
                            } else {
                                // Online, the toggle must already exist; a missing one ends the
                                // callback with an exception.
                                Intrinsics.throwUninitializedPropertyAccessException("viewStateToggle");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewStateToggle");
                            throw null;
                        }
                    } else if (!stepSource.isEditable() && stepSource.canShowEditor()) {
                        fragment.getEditorViewModel().setViewState(EditorLayout.FULL_EDITOR);
                    }
                } else {
                    // There is a program but no success, so steps are loaded for the same
                    // selection instead.
                    fragment.loadStepsFor(stepSource.getSelection(), new ResultCallback2Impl(stepSource, fragment, (byte) 17));
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ProgramResponse response = (ProgramResponse) obj;
                int stability = LessonStepsFragment.STABILITY;
                Program2 program2 = response.getProgram().getProgramState();
                ErrorState errorResponseOrNull = response.getErrorResponseOrNull();
                // Cleared before branching, so it is reset on both success and failure.
                fragment.loadingProgram = false;
                // Both success and a non-null program state are needed; if either is missing, an
                // error dialog is shown.
                if (response.isSuccess() && program2 != null) {
                    Context context2 = fragment.getContext();
                    // With no context, or offline, the editor goes full screen and the toggle is
                    // left as it is.
                    if (context2 == null || !ContextUtils.isDataAvailable(context2)) {
                        fragment.getEditorViewModel().setViewState(EditorLayout.FULL_EDITOR);
                    } else {
                        ThreeStateSwitch threeStateSwitch3 = fragment.viewStateToggle;
                        if (threeStateSwitch3 != null) {
                            threeStateSwitch3.setEnabled(true);
                            EditorViewModel editorViewModel = fragment.getEditorViewModel();
                            // Unlike case 0, a saved view state is not consulted here; online
                            // always means SPLIT.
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
                    fragment.currentProgram = response.getProgram();
                    fragment.updateProgramView(program2, LessonStepsFragment.buildProgramArgs(response.getProgram()));
                } else {
                    String errorMessage;
                    // A missing error response or a missing message falls back to the generic
                    // retry text.
                    if (errorResponseOrNull == null || (errorMessage = errorResponseOrNull.getMessage()) == null) {
                        errorMessage = fragment.getString(R.string.unknown_error_try_again);
                    }
                    fragment.programError = false;
                    DialogBuilder dialogBuilder2 = new DialogBuilder(fragment.requireContext());
                    dialogBuilder2.setTitleResource(R.string.error);
                    dialogBuilder2.body = errorMessage;
                    dialogBuilder2.show(fragment.getActivity());
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ProgressRequest progressRequest = (ProgressRequest) obj;
                // Any existing dialog is dismissed first, so at most one is shown. The field ends
                // null when the request is not visible.
                BaseDialogFragment previousDialog = fragment.progressDialog;
                if (previousDialog != null) {
                    previousDialog.dismissDialog(false, false, false);
                }
                Boolean visible = progressRequest.visible;
                Number count = progressRequest.count;
                PleaseWaitDialogFragment pleaseWaitDialogFragment = null;
                // visible and count must be non-null, since unboxing null throws.
                if (visible) {
                    // A positive count shows a dialog with that count and the request's cancel
                    // flag. A zero or negative count shows a non-cancelable dialog with 0.
                    if (count.intValue() > 0) {
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        pleaseWaitDialogFragment = DeviceUtils.showProgressDialog(activity, count.intValue(), progressRequest.cancelable, 4);
                    } else {
                        androidx.fragment.app.FragmentActivity activity2 = fragment.getActivity();
                        pleaseWaitDialogFragment = ContextUtils.showPleaseWaitDialog(activity2);
                    }
                }
                fragment.progressDialog = pleaseWaitDialogFragment;
                return UnitValue.INSTANCE;
            }
            case 3: {
                PrepareLessonDetailsResponse prepareLessonDetailsResponse = (PrepareLessonDetailsResponse) obj;
                int stability = LessonStepsFragment.STABILITY;
                // Only response code 0 updates the arguments and challenge id. Both paths reload
                // the challenge steps, with action 2 or 3.
                if (prepareLessonDetailsResponse.responseCode == 0) {
                    fragment.requireArguments().putString("key-lesson-id", String.valueOf(prepareLessonDetailsResponse.originalLessonId));
                    // -1 marks an absent id, so only values above -1 are applied.
                    if (prepareLessonDetailsResponse.latestLessonId > -1L) {
                        fragment.requireArguments().putString("key-latest-lesson-id", fragment.getLatestLessonId());
                    }
                    long responseChallengeId = prepareLessonDetailsResponse.challengeId;
                    if (responseChallengeId > -1L) {
                        fragment.setChallengeId(responseChallengeId);
                    }
                    fragment.getChallengeViewModel().loadChallengeSteps(fragment.getChallengeId(), fragment.getLessonId(), new LessonStepsAction(fragment, (byte) 2));
                } else {
                    fragment.getChallengeViewModel().loadChallengeSteps(fragment.getChallengeId(), fragment.getLessonId(), new LessonStepsAction(fragment, (byte) 3));
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Integer num = (Integer) obj;
                // Progress updates are dropped when no dialog is showing.
                PleaseWaitDialogFragment pleaseWaitDialogFragment2 = fragment.progressDialog;
                if (pleaseWaitDialogFragment2 != null) {
                    pleaseWaitDialogFragment2.updateProgress(num.intValue());
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                SubmitState submitState = (SubmitState) obj;
                BaseDialogFragment previousDialog3 = fragment.progressDialog;
                if (previousDialog3 != null) {
                    previousDialog3.dismissDialog(false, false, false);
                }
                if (submitState.isSubmitting()) {
                    androidx.fragment.app.FragmentActivity activity3 = fragment.getActivity();
                    fragment.progressDialog = DeviceUtils.showProgressDialog(activity3, R.string.submitting_answer, submitState.isCancelable(), 4);
                    // A null feedback value counts as 0, and progress is pushed only when it is
                    // above 0.
                    Integer num2 = (Integer) fragment.getChallengeViewModel().feedbackStateView.getValue();
                    int intValue = num2 != null ? num2.intValue() : 0;
                    if (intValue > 0) {
                        PleaseWaitDialogFragment pleaseWaitDialogFragment4 = fragment.progressDialog;
                        if (pleaseWaitDialogFragment4 != null) {
                            Integer num3 = (Integer) fragment.getChallengeViewModel().feedbackStateView.getValue();
                            pleaseWaitDialogFragment4.updateProgress(num3 != null ? num3.intValue() : 0);
                        }
                    }
                } else {
                    // When not submitting, the reference is dropped after the dismiss above.
                    fragment.progressDialog = null;
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                StepCompleteResponse stepCompleteResponse = (StepCompleteResponse) obj;
                int stability = LessonStepsFragment.STABILITY;
                boolean success = stepCompleteResponse.success;
                String message = stepCompleteResponse.message;
                LifecycleHook lifecycleOwner = stepCompleteResponse.callback;
                // Success resumes the callback and failure pauses it; a null callback is skipped
                // in both cases.
                if (success) {
                    if (lifecycleOwner != null) {
                        lifecycleOwner.resume();
                    }
                    if (stepCompleteResponse.newChallengeCreated) {
                        String string = fragment.requireArguments().getString("key-lesson-id");
                        if (string == null) {
                            // ownerName is still empty at this point, so a missing lesson id is
                            // tracked as "".
                            string = ownerName;
                        }
                        HashMap hashMapOf = MapsKt.mapOf(new ObjectPair("activity id", string));
                        Context requireContext = fragment.requireContext();
                        AnalyticsService.track(new AnalyticsEvent(requireContext, "activity started", hashMapOf));
                        Context context4 = fragment.getContext();
                        if (context4 != null) {
                            ContextUtils.showToast(context4, R.string.added_to_my_activities, 2131232668);
                        }
                        // Set before the reload below, which reads getChallengeId.
                        fragment.setChallengeId(stepCompleteResponse.challengeId);
                    }
                    if (stepCompleteResponse.uploadComplete) {
                        Context context5 = fragment.getContext();
                        if (context5 != null) {
                            DeviceUtils.showToast(context5, R.string.upload_successful, 0, 0, 14);
                        }
                    }
                    fragment.getChallengeViewModel().loadChallengeSteps(fragment.getChallengeId(), fragment.getLessonId(), new LessonStepsAction(fragment, (byte) 1));
                } else {
                    if (lifecycleOwner != null) {
                        lifecycleOwner.pause();
                    }
                    // A null or empty message shows no dialog.
                    if (message != null && message.length() != 0) {
                        DialogBuilder dialogBuilder3 = new DialogBuilder(fragment.requireContext());
                        dialogBuilder3.setTitleResource(R.string.error);
                        dialogBuilder3.body = message;
                        dialogBuilder3.show(fragment.getActivity());
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                LessonRefreshResponse lessonRefreshResponse = (LessonRefreshResponse) obj;
                int stability = LessonStepsFragment.STABILITY;
                // For each updated field, null means the fragment's current value is kept.
                Lesson updatedLesson = lessonRefreshResponse.updatedLesson;
                if (updatedLesson != null) {
                    fragment.getEditorViewModel().lessonProgram = updatedLesson;
                    fragment.refreshView(true);
                }
                Challenge updatedChallenge = lessonRefreshResponse.updatedChallenge;
                if (updatedChallenge == null) {
                    updatedChallenge = fragment.currentChallenge;
                }
                fragment.currentChallenge = updatedChallenge;
                List challengeImages = lessonRefreshResponse.updatedChallengeAnswers;
                if (challengeImages == null) {
                    challengeImages = fragment.challengeImages;
                }
                fragment.challengeImages = challengeImages;
                Integer num4 = lessonRefreshResponse.updatedAttachedProgramButtonImageResId;
                if (num4 == null) {
                    num4 = fragment.challengeIconRes;
                }
                fragment.challengeIconRes = num4;
                MenuItem menuItem = fragment.menuItem;
                View actionView;
                if (menuItem != null) {
                    actionView = menuItem.getActionView();
                } else {
                    actionView = null;
                }
                ImageView imageView;
                // No menu item, or an action view that is not an ImageView, leaves the icon
                // untouched.
                if (actionView instanceof ImageView) {
                    imageView = (ImageView) actionView;
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    Integer num5 = fragment.challengeIconRes;
                    // Without an icon resource a fixed drawable is used.
                    int i11 = num5 != null ? num5.intValue() : 2131233317;
                    imageView.setImageResource(i11);
                }
                ChallengeViewModel challengeViewModel = fragment.getChallengeViewModel();
                Boolean updatedIsChallengeStarted = lessonRefreshResponse.updatedIsChallengeStarted;
                // A null started flag leaves isLoading unchanged.
                challengeViewModel.isLoading = updatedIsChallengeStarted != null ? updatedIsChallengeStarted.booleanValue() : fragment.getChallengeViewModel().isLoading;
                fragment.updateLayout(fragment.getLayoutFlag(), fragment.getChallengeViewModel().isLoading);
                // SPLIT needs all of online, loading and a wide layout; otherwise FULL_STEPS.
                // Because isSubmitting is then set, later calls take the refreshView branch
                // instead.
                if (!fragment.getChallengeViewModel().isSubmitting) {
                    Context context6 = fragment.requireContext();
                    boolean isLoading = fragment.getChallengeViewModel().isLoading;
                    boolean wideLayout = fragment.isWideLayout();
                    EditorLayout layoutForParams;
                    if (ContextUtils.isDataAvailable(context6) && isLoading && wideLayout) {
                        layoutForParams = EditorLayout.SPLIT;
                    } else {
                        layoutForParams = EditorLayout.FULL_STEPS;
                    }
                    fragment.getEditorViewModel().setViewState(layoutForParams);
                    ThreeStateSwitch threeStateSwitch5 = fragment.viewStateToggle;
                    if (threeStateSwitch5 != null) {
                        threeStateSwitch5.setState(layoutForParams.toCode());
                        fragment.getChallengeViewModel().isSubmitting = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewStateToggle");
                        throw null;
                    }
                } else {
                    fragment.refreshView(true);
                }
                // The callback runs last, after all state has been updated.
                Task task2 = lessonRefreshResponse.callback;
                if (task2 != null) {
                    task2.run();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                Program2 program3 = (Program2) obj;
                // Cleared before onProgramLoaded runs.
                fragment.localProgram = false;
                fragment.onProgramLoaded(program3);
                return UnitValue.INSTANCE;
            }
            case 9: {
                Instructor instructor = (Instructor) obj;
                // A null instructor or screen name leaves the owner name empty. true marks an
                // instructor owner, against false for a student in case 10.
                if (instructor != null) {
                    int stability = LessonStepsFragment.STABILITY;
                    String screenName = instructor.getScreenName();
                    if (screenName != null) {
                        ownerName = screenName;
                    }
                }
                Challenge challenge3 = fragment.currentChallenge;
                // No current challenge counts as not self-assigned.
                boolean selfAssigned = challenge3 != null && challenge3.isSelfAssigned();
                fragment.showOwner(ownerName, true, selfAssigned);
                return UnitValue.INSTANCE;
            }
            case 10: {
                StudentProfile2 studentProfile = (StudentProfile2) obj;
                // A null profile or username leaves the owner name empty.
                if (studentProfile != null) {
                    int stability = LessonStepsFragment.STABILITY;
                    String username = studentProfile.getUsername();
                    if (username != null) {
                        ownerName = username;
                    }
                }
                Challenge challenge2 = fragment.currentChallenge;
                boolean selfAssigned2 = true;
                if (challenge2 == null || !challenge2.isSelfAssigned()) {
                    selfAssigned2 = false;
                }
                fragment.showOwner(ownerName, false, selfAssigned2);
                return UnitValue.INSTANCE;
            }
            case 11: {
                InitCreateProgramResponse initCreateProgramResponse = (InitCreateProgramResponse) obj;
                VideoPlayer videoPlayer = fragment.adapter;
                // The adapter must be initialized; it is cleared and the steps reloaded before any
                // dialog.
                if (videoPlayer != null) {
                    VideoPlayer.clear(videoPlayer);
                    fragment.reloadSteps();
                    // The robot dialog is shown only while the fragment is added, attached and has
                    // a context. A late callback still reloads the steps.
                    if (fragment.isAdded() && !fragment.mDetached && fragment.getContext() != null) {
                        fragment.requireContext();
                        Context context7 = fragment.requireContext();
                        androidx.fragment.app.FragmentActivity activity4 = fragment.getActivity();
                        ProgramDialogFactory.showRobotDialog(context7, activity4, initCreateProgramResponse.getProgramRobotType(), false, initCreateProgramResponse.getProgramName(), new RobotDialogCallback(fragment, (byte) 0));
                    }
                    return UnitValue.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 12: {
                int stability = LessonStepsFragment.STABILITY;
                ChallengeViewModel challengeViewModel2 = fragment.getChallengeViewModel();
                // Incremented on every call, even when nothing is queued below.
                challengeViewModel2.lastChallengeId = challengeViewModel2.lastChallengeId + ((long) 1);
                ArrayList arrayList = new ArrayList<>();
                // Queues entries that have an id and still need a refresh, marking them so they are queued once.
                for (Map.Entry entry : (Set<Map.Entry>) challengeViewModel2.programEntries.entrySet()) {
                    long longValue = ((Number) entry.getKey()).longValue();
                    ProgramEntry programEntry = (ProgramEntry) entry.getValue();
                    String cwistId = programEntry.cwistId;
                    if (!(cwistId == null || cwistId.length() == 0) && programEntry.needsRefresh && !programEntry.refreshing) {
                        programEntry.refreshing = true;
                        arrayList.add(Long.valueOf(longValue));
                    }
                }
                // The lookup is launched on the IO dispatcher only when at least one id was
                // queued.
                if (CollectionUtils2.hasItems(arrayList)) {
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(challengeViewModel2);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramCwistLookup(arrayList, challengeViewModel2, null, (byte) 13));
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                ChallengeResponse challengeResponse = (ChallengeResponse) obj;
                int stability = LessonStepsFragment.STABILITY;
                if (challengeResponse.isSuccess()) {
                    Challenge challenge = challengeResponse.getChallenge();
                    if (challenge != null) {
                        Long id = challenge.getId();
                        if (id != null) {
                            // A missing challenge or id leaves -1 to be passed to setChallengeId.
                            challengeId = id;
                        }
                    }
                    fragment.setChallengeId(challengeId);
                    // Loading is cleared on both the success and the failure path.
                    fragment.getChallengeViewModel().clearLoading();
                    fragment.getChallengeViewModel().loadChallengeSteps(fragment.getChallengeId(), fragment.getLessonId(), new TaskDispatcher2(fragment, challengeResponse, (byte) 21));
                } else {
                    fragment.getChallengeViewModel().clearLoading();
                    DialogBuilder dialogBuilder4 = new DialogBuilder(fragment.requireContext());
                    dialogBuilder4.setTitleResource(R.string.error);
                    String errorMessage = challengeResponse.getErrorMessage();
                    // A null message falls back to fixed text.
                    dialogBuilder4.body = errorMessage == null ? "Error starting challenge" : errorMessage;
                    dialogBuilder4.show(fragment.getActivity());
                }
                return UnitValue.INSTANCE;
            }
            default: {
                LessonFindProgramResponse lessonFindProgramResponse = (LessonFindProgramResponse) obj;
                int stability = LessonStepsFragment.STABILITY;
                Challenge challenge5 = fragment.currentChallenge;
                // Without a current challenge the response is ignored.
                if (challenge5 != null) {
                    SampleProgram body = lessonFindProgramResponse.getProgram();
                    if (body != null) {
                        // Stored even when an error dialog follows.
                        fragment.currentProgram = body;
                        if (body.getProgramState() == null) {
                            Context context9 = fragment.getContext();
                            // A program without state and no network shows an error and stops.
                            // Without a context this check is skipped.
                            if (context9 != null && !ContextUtils.isDataAvailable(context9)) {
                                fragment.programError = false;
                                DialogBuilder dialogBuilder5 = new DialogBuilder(fragment.requireContext());
                                dialogBuilder5.setTitleResource(R.string.error);
                                dialogBuilder5.setBodyResource(R.string.error_no_network_try_again);
                                dialogBuilder5.show(fragment.getActivity());
                                return UnitValue.INSTANCE;
                            }
                        }
                        // Still no state: it is fetched in the background, with a null cwist id
                        // string and an id of 0 when these are absent. A program that has state
                        // loads its steps directly.
                        if (body.getProgramState() == null) {
                            ChallengeViewModel challengeViewModel3 = fragment.getChallengeViewModel();
                            Long cwistId2 = challenge5.getCwistId();
                            String cwistIdString = cwistId2 != null ? String.valueOf(cwistId2.longValue()) : null;
                            Long localId = challenge5.getId();
                            long longValue2 = localId != null ? localId.longValue() : 0L;
                            CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(challengeViewModel3);
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(viewModelScope2, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadChartDataCoroutine(challengeViewModel3, body, cwistIdString, longValue2, null, (byte) 3));
                        } else {
                            fragment.loadStepsFor(body, new ResultCallback2Impl(body, fragment, (byte) 16));
                        }
                    } else {
                        // No program found: the challenge's attached program identifier is
                        // cleared, a background task runs, and an invalid-program error is shown.
                        fragment.programError = false;
                        challenge5.setAttachedProgramIdentifier(null);
                        ChallengeViewModel challengeViewModel4 = fragment.getChallengeViewModel();
                        CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(challengeViewModel4);
                        CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                        BuildersKt.launch(viewModelScope3, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BackgroundTask3(challenge5, null, (byte) 10));
                        DialogBuilder dialogBuilder6 = new DialogBuilder(fragment.requireContext());
                        dialogBuilder6.setTitleResource(R.string.error);
                        dialogBuilder6.setBodyResource(R.string.invalid_program_error_body);
                        dialogBuilder6.show(fragment.getActivity());
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
