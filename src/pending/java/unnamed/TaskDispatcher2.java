package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.model.lesson.StepAnswer;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import com.bravelio.sprk.model.ChallengeAnswer;
import com.bravelio.sprk.robot.RobotType;

import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
/**
 * Runs one of many unrelated jobs, chosen by variant. first and second hold that job's two inputs,
 * and execute() casts them to the types that variant expects, so a mismatched pair throws
 * ClassCastException. Any variant not in 0–28 falls to the default branch.
 */
public final class TaskDispatcher2 implements Function0 {
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * The repository argument is not stored. Only obj and errorCallback are kept, in first and
     * second.
     */
    public TaskDispatcher2(ProgramRepository4 programRepository4, Object obj, ProgramRepository4.ErrorCallback errorCallback, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = errorCallback;
    }

    public TaskDispatcher2(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always variant 2. The controller goes in first and the account in second, the reverse of
     * argument order, which is how case 2 reads them back.
     */
    public TaskDispatcher2(UserAccount2 account, AccountController controller) {
        this.variant = 2;
        this.second = account;
        this.first = controller;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        // Fallbacks used when a branch finds nothing. Variant 21 uses -1 as the challenge id when
        // the fragment has no challenge or no id. Variant 24 leaves fileUri null for a non-local
        // file, and variant 27 returns result (null) when there is no match.
        long fallbackChallengeId = -1L;
        boolean matched = false;
        String mediaUrl = null;
        Uri fileUri = null;
        Object result = null;
        // Variants 6–16 look data up on the calling thread, return null and deliver the result by
        // posting to the main looper. Variants 18, 24, 27 and 28 return a computed value. The rest
        // return UnitResult.
        switch (b) {
            case 0:
                AccountController.handleContext((AccountController) this.first, (Context) this.second);
                return Unit.INSTANCE;
            case 1:
                AccountController.handleColourCallback((AccountController) this.first, (Function3) this.second);
                return Unit.INSTANCE;
            case 2:
                AccountController.handleAccount((UserAccount2) this.second, (AccountController) this.first);
                return Unit.INSTANCE;
            case 3:
                {
                    AbstractChannelFlow channelFlow = (AbstractChannelFlow) this.first;
                    TaskHandle taskHandle = (TaskHandle) this.second;
                    ConnectivityTracker connectivityTracker = channelFlow.tracker;
                    synchronized (connectivityTracker.lock) {
                        // Tracking stops only when this call really removed the handle and left
                        // the set empty, so an unregistered handle never triggers stopTracking.
                        // Both checks run under the lock, so no add can land between the remove
                        // and the empty check.
                        if (connectivityTracker.listeners.remove(taskHandle) && connectivityTracker.listeners.isEmpty()) {
                            connectivityTracker.stopTracking();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.first;
                    UUID uuid = (UUID) this.second;
                    WorkDatabase workDatabase = workManagerImpl.workDatabase;
                    DispatchRunnable2 cancelTask = new DispatchRunnable2(workManagerImpl, uuid, (byte) 10);
                    // The cancel work runs as one database transaction. Schedulers are invoked
                    // only after it returns, so they read the state the transaction left.
                    workDatabase.runInTransaction(new TaskDispatcher(cancelTask, (byte) 20));
                    WorkSchedulers.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ChooseRobotTypeFragment fragment = (ChooseRobotTypeFragment) this.first;
                    RobotType robotType = (RobotType) this.second;
                    fragment.robotTypeHandled = false;
                    synchronized (fragment) {
                        if (!fragment.robotTypeHandled) {
                            fragment.robotTypeHandled = true;
                            fragment.handleRobotType(robotType);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String pgmId = (String) this.first;
                    ProgramFilesCallback callback = (ProgramFilesCallback) this.second;
                    ProgramRepository4 programs = ProgramRepository4.INSTANCE;
                    LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                    List files = LocalProgramRepository.INSTANCE.getProgramFiles(pgmId);
                    // The callback runs on the main thread, so it may touch views; the file list
                    // itself was read on this thread.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callback, files, (byte) 18));
                    return null;
                }
            case 7:
                {
                    String cwistId = (String) this.first;
                    CwistCallback callback = (CwistCallback) this.second;
                    ProgramRepository4 programs = ProgramRepository4.INSTANCE;
                    LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                    CwistDao cwistDao = LocalProgramRepository.INSTANCE.getDatabase().cwistDao();
                    // Blocks this thread until the cwist query returns.
                    List cwists = (List) RoomQueries.performBlocking(cwistDao.db, true, false, new CwistQueryBlock(cwistId, (byte) 2));
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callback, cwists, (byte) 20));
                    return null;
                }
            case 8:
                {
                    TaggedHolder tag = (TaggedHolder) this.first;
                    ProgramRepository4.ListCallback callback = (ProgramRepository4.ListCallback) this.second;
                    ProgramRepository4 programs = ProgramRepository4.INSTANCE;
                    List samplePrograms = LocalProgramRepository.INSTANCE.getDatabase().programDao().findByTag(tag);
                    // First pass: a program gets its file when its file id parses to a
                    // non-negative long. For example "42" loads file 42, while null, "abc" or "-3"
                    // are skipped.
                    Iterator iterator = ((Iterable) samplePrograms).iterator();
                    while (iterator.hasNext()) {
                        Program program = (SampleProgram) iterator.next();
                        String programFileId = program.getProgramFileId();
                        long longValue;
                        Long parsedId;
                        if (programFileId != null && (parsedId = NumberParser.toLongOrNull(programFileId)) != null) {
                            longValue = parsedId;
                        } else {
                            longValue = -1L;
                        }
                        if (longValue >= 0L) {
                            LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                            program.setProgramFile(LocalProgramRepository.INSTANCE.findProgramFile(longValue));
                        }
                    }
                    // Second pass retries programs still without a file. A negative id skipped
                    // above is looked up here. A non-numeric id throws NumberFormatException,
                    // which is logged so one bad id does not stop the rest of the list.
                    for (SampleProgram sampleProgram : (List<SampleProgram>) samplePrograms) {
                        if (sampleProgram != null && sampleProgram.getProgramFile() == null && sampleProgram.getProgramFileId() != null) {
                            try {
                                long parseLong = Long.parseLong(sampleProgram.getProgramFileId());
                                LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                                sampleProgram.setProgramFile(LocalProgramRepository.INSTANCE.findProgramFile(parseLong));
                            } catch (NumberFormatException e) {
                                Object[] args = {sampleProgram.getId()};
                                Timber.e(e, "Program File ID is Invalid: %d", args);
                            }
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(new ListDispatchTask(callback, samplePrograms, (byte) 2));
                    return null;
                }
            case 9:
                {
                    Long challengeId = (Long) this.first;
                    ProgramBindCallback callback = (ProgramBindCallback) this.second;
                    ProgramRepository4 programs = ProgramRepository4.INSTANCE;
                    LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                    List challengePrograms = LocalProgramRepository.INSTANCE.getProgramsForChallenge(challengeId);
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callback, challengePrograms, (byte) 19));
                    return null;
                }
            case 10:
                {
                    ChallengeAnswer answer = (ChallengeAnswer) this.first;
                    TaggedCallback callback = (TaggedCallback) this.second;
                    ProgramRepository4.sanitizeRecord(answer);
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callback, answer, (byte) 21));
                    return null;
                }
            case 11:
                {
                    Long challengeId = (Long) this.first;
                    ProgramRepository4.ListCallback callback = (ProgramRepository4.ListCallback) this.second;
                    ProgramRepository4 programs = ProgramRepository4.INSTANCE;
                    LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                    List challengePrograms = LocalProgramRepository.INSTANCE.getProgramsForChallenge(challengeId);
                    new Handler(Looper.getMainLooper()).post(new ListDispatchTask(callback, challengePrograms, (byte) 1));
                    return null;
                }
            case 12:
                {
                    // The single id is wrapped in a one-element list so it can use the same IN
                    // (...) query builder as a list of ids.
                    String[] cwistIds = new String[1];
                    String cwistId = cwistIds[0] = (String) this.first;
                    ProgramCallback callback = (ProgramCallback) this.second;
                    ProgramRepository4 programs = ProgramRepository4.INSTANCE;
                    LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                    ProgramDao programDao = LocalProgramRepository.INSTANCE.getDatabase().programDao();
                    ArrayList ids = CollectionUtils.arrayListOf(cwistIds);
                    ProgramDaoImpl programDaoImpl = (ProgramDaoImpl) programDao;
                    StringBuilder builder = new StringBuilder();
                    builder.append("SELECT * FROM PROGRAM WHERE CWIST_ID IN (");
                    // One placeholder per id, one here. The ids are handed to the query block
                    // separately from the SQL text.
                    QueryStrings.appendPlaceholders(ids.size(), builder);
                    // Only rows flagged as sample programs match.
                    String query = builder.append(") AND IS_SAMPLE_PROGRAM = 1").toString();
                    List samplePrograms = (List) RoomQueries.performBlocking(programDaoImpl.db, true, false, new ProgramQueryBlock(query, ids, programDaoImpl, (byte) 5));
                    Iterator iterator = ((Iterable) samplePrograms).iterator();
                    while (iterator.hasNext()) {
                        Program program = (SampleProgram) iterator.next();
                        String programFileId = program.getProgramFileId();
                        long longValue;
                        Long parsedId;
                        if (programFileId != null && (parsedId = NumberParser.toLongOrNull(programFileId)) != null) {
                            longValue = parsedId;
                        } else {
                            longValue = -1L;
                        }
                        if (longValue >= 0L) {
                            LocalProgramRepository repositoryRef = LocalProgramRepository.INSTANCE.getDatabase();
                            program.setProgramFile(LocalProgramRepository.INSTANCE.findProgramFile(longValue));
                        }
                    }
                    Iterator iterator1 = samplePrograms.iterator();
                    while (iterator1.hasNext()) {
                        Program program = (SampleProgram) iterator1.next();
                        if (program != null && program.getProgramFile() == null && program.getProgramFileId() != null) {
                            long parseLong = Long.parseLong(program.getProgramFileId());
                            LocalProgramRepository repositoryRef = LocalProgramRepository.INSTANCE.getDatabase();
                            program.setProgramFile(LocalProgramRepository.INSTANCE.findProgramFile(parseLong));
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callback, samplePrograms, (byte) 16));
                    return null;
                }
            case 13:
                {
                    String challengeId = (String) this.first;
                    ProgramRepository4.ListCallback callback = (ProgramRepository4.ListCallback) this.second;
                    ProgramRepository4 programs = ProgramRepository4.INSTANCE;
                    LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                    List samplePrograms = LocalProgramRepository.INSTANCE.getSampleProgramsFor(challengeId);
                    for (SampleProgram sampleProgram : (List<SampleProgram>) samplePrograms) {
                        // Programs for a challenge get their file by file reference, not by
                        // parsing a file id.
                        if (sampleProgram != null && sampleProgram.getProgramFile() == null) {
                            try {
                                LocalProgramRepository repositoryRef = LocalProgramRepository.INSTANCE.getDatabase();
                                sampleProgram.setProgramFile(LocalProgramRepository.INSTANCE.findProgramFileByReference(sampleProgram.getFileReference()));
                            } catch (NumberFormatException e) {
                                Object[] args = {sampleProgram.getId()};
                                Timber.e(e, "Program File ID is Invalid: %d", args);
                            }
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(new ListDispatchTask(callback, samplePrograms, (byte) 0));
                    return null;
                }
            case 14:
                {
                    Long programId = (Long) this.first;
                    ProgramRepository4.ResultCallback callback = (ProgramRepository4.ResultCallback) this.second;
                    ProgramRepository4 programs = ProgramRepository4.INSTANCE;
                    LocalProgramRepository repository = LocalProgramRepository.INSTANCE.getDatabase();
                    // The program may be null; the callback is still posted, with null.
                    SampleProgram program = LocalProgramRepository.INSTANCE.getProgram(programId);
                    if (program != null && program.getProgramFile() == null && program.getProgramFileId() != null) {
                        try {
                            program.setProgramFile(LocalProgramRepository.INSTANCE.findProgramFile(Long.parseLong(program.getProgramFileId())));
                        } catch (NumberFormatException e) {
                            Object[] args = {program.getId()};
                            Timber.e(e, "Program File ID is Invalid: %d", args);
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callback, program, (byte) 23));
                    return null;
                }
            case 15:
                {
                    Program2 program = (Program2) this.first;
                    ProgramRepository4.ErrorCallback callback = (ProgramRepository4.ErrorCallback) this.second;
                    // The record is sanitized on this thread, then the same object is handed to
                    // the callback on the main thread. Variants 10 and 16 follow the same order.
                    ProgramRepository4.sanitizeLesson(program);
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callback, program, (byte) 22));
                    return null;
                }
            case 16:
                {
                    SampleProgram program = (SampleProgram) this.first;
                    ProgramRepository4.ErrorCallback callback = (ProgramRepository4.ErrorCallback) this.second;
                    ProgramRepository4.sanitizeProgram(program);
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callback, program, (byte) 17));
                    return null;
                }
            case 17:
                ((EditProgramDialogFragment) this.first).saveProgram((Uri) this.second, true);
                return Unit.INSTANCE;
            case 18:
                {
                    ContinuationState3 state = (ContinuationState3) this.first;
                    ContinuationState3 otherState = ((KeyStore) this.second).getState();
                    // True when both states hold the same value; otherwise matched, which is
                    // always false here.
                    return state.value == otherState.value ? true : matched;
                }
            case 19:
                {
                    LessonDetailsDialogFragment fragment = (LessonDetailsDialogFragment) this.first;
                    SampleProgram program = (SampleProgram) this.second;
                    BaseActivity baseActivity = fragment.hostActivity;
                    // Nothing opens when the fragment has no host activity.
                    if (baseActivity != null) {
                        baseActivity.openProgram(program);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    LessonDetailsDialogFragment fragment = (LessonDetailsDialogFragment) this.first;
                    StatusInfo status = (StatusInfo) this.second;
                    Context context = fragment.requireContext();
                    FragmentManager activity = fragment.getChildFragmentManager();
                    String message;
                    // An empty subtitle falls back to the app's default status text.
                    if (status.getSubtitle().length() > 0) {
                        message = status.getSubtitle();
                    } else {
                        SprkApplication application = SprkApplication.instance;
                        message = AppContext.defaultStatusText();
                    }
                    NetworkUtils.showMessage(context, activity, message, 4);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    LessonStepsFragment fragment = (LessonStepsFragment) this.first;
                    ChallengeResponse challengeResponse = (ChallengeResponse) this.second;
                    int defaultIndex = LessonStepsFragment.DEFAULT_INDEX;
                    Unit done = Unit.INSTANCE;
                    String answerType = "";
                    boolean createProgram = challengeResponse.isCreateProgram();
                    Lesson currentLesson = fragment.getLessonViewModel().currentLesson;
                    if (currentLesson != null) {
                        Context context = fragment.getContext();
                        String lessonName = context != null ? NetworkUtils.describeLesson(context, currentLesson) : "";
                        Challenge challenge = fragment.challenge;
                        if (challenge != null) {
                            // Split-layout lessons only switch the editor to SPLIT, and only on
                            // large screens; createProgram is ignored for them. Other lessons with
                            // createProgram reset the player, hide the steps and start the
                            // challenge once the fragment is attached.
                            if (currentLesson.usesSplitLayout()) {
                                Context layoutContext = fragment.getContext();
                                if (layoutContext != null && NetworkUtils.isLargeScreen(layoutContext)) {
                                    fragment.getLessonViewModel().setEditorLayout(EditorLayout.SPLIT);
                                }
                            } else if (createProgram) {
                                VideoPlayer adapter = fragment.adapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                VideoPlayer.reset(adapter);
                                fragment.hideSteps();
                                fragment.runWhenAttached(new ChallengeStartTask(fragment, lessonName, challenge, (byte) 3));
                            }
                        } else {
                            // A lesson without a challenge gets a generic retry error dialog.
                            DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                            dialogBuilder.setTitle(R.string.error);
                            dialogBuilder.setMessage(R.string.unknown_error_try_again);
                            dialogBuilder.show(fragment.getChildFragmentManager());
                        }
                    }
                    String lessonId = fragment.y1().getString("key-lesson-id");
                    Comparable pendingAnswer;
                    // A pending answer is submitted only with a non-blank lesson id and both a
                    // pending step and answer. The answer's runtime type picks the call: Boolean,
                    // String or Uri. Any other type is not submitted, but the pending fields are
                    // still cleared.
                    if (lessonId != null && !CharSequenceSearchKt.isBlank(lessonId) && fragment.pendingStep != null && (pendingAnswer = fragment.pendingAnswer) != null) {
                        if (pendingAnswer instanceof Boolean) {
                            ChallengeViewModel viewModel = fragment.getChallengeViewModel();
                            String latestLessonId = fragment.getLatestLessonId();
                            Challenge challenge = fragment.challenge;
                            if (challenge != null) {
                                Long id = challenge.getId();
                                if (id != null) {
                                    fallbackChallengeId = id;
                                }
                            }
                            // -1 when there is no challenge or its id is null.
                            Long challengeId = fallbackChallengeId;
                            Step step = fragment.pendingStep;
                            Comparable answerValue = fragment.pendingAnswer;
                            viewModel.submitBooleanAnswer(latestLessonId, lessonId, challengeId, step, (Boolean) answerValue, fragment.pendingExtra);
                        } else if (pendingAnswer instanceof String) {
                            ChallengeViewModel viewModel = fragment.getChallengeViewModel();
                            String latestLessonId = fragment.getLatestLessonId();
                            Challenge challenge = fragment.challenge;
                            if (challenge != null) {
                                Long id = challenge.getId();
                                if (id != null) {
                                    fallbackChallengeId = id;
                                }
                            }
                            Long challengeId = fallbackChallengeId;
                            Step step = fragment.pendingStep;
                            Comparable answerValue = fragment.pendingAnswer;
                            String answerText = (String) answerValue;
                            QuestionTypeCompanion companion = QuestionType.Companion;
                            Step currentStep = fragment.pendingStep;
                            if (currentStep != null) {
                                StepAnswer stepAnswer = currentStep.getAnswer();
                                if (stepAnswer != null) {
                                    answerType = stepAnswer.getAnswerType();
                                }
                            }
                            // A text answer is flagged as a quiz only when the pending step's
                            // answer type maps to QUIZ. A missing step answer leaves the type as
                            // "".
                            viewModel.submitTextAnswer(latestLessonId, lessonId, challengeId, step, answerText, QuestionTypeCompanion.fromValue(answerType) == QuestionType.QUIZ, fragment.pendingExtra);
                        } else if (pendingAnswer instanceof Uri) {
                            ChallengeViewModel viewModel = fragment.getChallengeViewModel();
                            String latestLessonId = fragment.getLatestLessonId();
                            Challenge challenge = fragment.challenge;
                            if (challenge != null) {
                                Long id = challenge.getId();
                                if (id != null) {
                                    fallbackChallengeId = id;
                                }
                            }
                            Long challengeId = fallbackChallengeId;
                            Step step = fragment.pendingStep;
                            Comparable answerValue = fragment.pendingAnswer;
                            viewModel.submitFileAnswer(latestLessonId, lessonId, challengeId, step, (Uri) answerValue, fragment.pendingExtra);
                        }
                        // Cleared after submitting so a later call does not submit the same answer
                        // again.
                        fragment.pendingStep = null;
                        fragment.pendingExtra = null;
                        fragment.pendingAnswer = null;
                    } else {
                        Timber.d(StringUtils2.concat("onStepCompleted with empty lessonId - latestLessonId: ", fragment.getLatestLessonId()));
                    }
                    // The lesson is tracked once. The flag is cleared only after tracking with a
                    // current lesson; with no lesson it stays set for a later call.
                    if (fragment.pendingLessonEvent) {
                        Lesson lesson = fragment.getLessonViewModel().currentLesson;
                        if (lesson != null) {
                            String lessonTitle = NetworkUtils.describeLesson(fragment.requireContext(), lesson);
                            String lessonCategory = NetworkUtils.describeLessonPart(fragment.requireContext(), lesson.getCategory());
                            ChallengeViewModel viewModel = fragment.getChallengeViewModel();
                            BaseActivity baseActivity = (BaseActivity) fragment.requireActivity();
                            RobotManager robotManager = RobotManager.instance;
                            viewModel.trackLesson(lessonTitle, lessonCategory, RobotManager.getInstance().getConnectedRobot());
                            fragment.pendingLessonEvent = false;
                        }
                    } else {
                        Lesson lesson = fragment.getLessonViewModel().currentLesson;
                        if (lesson != null) {
                            mediaUrl = lesson.getMediaUrl();
                            result = mediaUrl;
                        }
                        // The intro needs a non-empty media URL, canShowIntro() and the pending
                        // flag. Clearing the flag keeps it to one showing. The follow-up task runs
                        // 700 ms later.
                        if (!TextUtils.isEmpty(mediaUrl) && fragment.canShowIntro() && fragment.showIntroPending) {
                            fragment.prepareIntro();
                            fragment.showIntroPending = false;
                            new Handler(Looper.getMainLooper()).postDelayed(new StepsViewTask(fragment, (byte) 6), 700L);
                        }
                    }
                    return done;
                }
            case 22:
                {
                    MyProgramsFragment fragment = (MyProgramsFragment) this.first;
                    ArrayList selection = (ArrayList) this.second;
                    ProgramLaunchViewModel viewModel = fragment.getProgramViewModel();
                    // An empty selection starts no lookup but still leaves multi-select mode
                    // below.
                    if (!selection.isEmpty()) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ProgramCwistLookup(viewModel, selection, null, (byte) 20));
                    }
                    // Leave multi-select mode and slide the toolbar out of view.
                    MyProgramsFragment hostFragment = fragment.parentProgramsFragment;
                    if (hostFragment != null && hostFragment.multiSelectMode) {
                        hostFragment.multiSelectMode = false;
                        MyProgramsFragment selectionOwner = hostFragment.selectionOwner;
                        if (selectionOwner != null) {
                            selectionOwner.clearSelection();
                            hostFragment.selectionOwner = null;
                        }
                        View view = hostFragment.mMultiSelectToolbarContainer;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                            throw null;
                        }
                        // Any view animation is cleared before the slide-out starts.
                        view.clearAnimation();
                        View view1 = hostFragment.mMultiSelectToolbarContainer;
                        if (view1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                            throw null;
                        }
                        ViewPropertyAnimator animator = view1.animate().alpha(0.0F);
                        View view2 = hostFragment.mMultiSelectToolbarContainer;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                            throw null;
                        }
                        // Moves the toolbar up by its own height while fading out over 200 ms. For
                        // example a 56 px toolbar ends at -56 px. The listener runs at the end.
                        animator.translationY(-1.0F * view2.getHeight()).setDuration(200L)
                                .setInterpolator(new DecelerateInterpolator()).setListener(new AnimationEndListener(hostFragment, (byte) 11))
                                .start();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ProgramDetailsDialogFragment fragment = (ProgramDetailsDialogFragment) this.first;
                    StatusInfo status = (StatusInfo) this.second;
                    Context context = fragment.requireContext();
                    FragmentManager activity = fragment.getChildFragmentManager();
                    String message;
                    if (status.getSubtitle().length() > 0) {
                        message = status.getSubtitle();
                    } else {
                        SprkApplication application = SprkApplication.instance;
                        message = AppContext.defaultStatusText();
                    }
                    NetworkUtils.showMessage(context, activity, message, 4);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    SampleProgram program = (SampleProgram) this.first;
                    CapturedProgramSession updatedSession = (CapturedProgramSession) this.second;
                    ProgramRepository3 repository = ProgramRepository3.instance;
                    SampleProgram storedProgram = ProgramRepository3.findStoredCopy(program);
                    // Only a stored copy pending upload is uploaded. No stored copy, or any other
                    // sync state, returns null.
                    if ((storedProgram != null ? storedProgram.getSyncState() : null) == SyncState.PENDING_UPLOAD) {
                        // The file uri is set only for a local file with a non-empty path;
                        // otherwise the upload gets a null uri.
                        if (storedProgram.isFileLocal() && storedProgram.getFilePath().length() > 0) {
                            fileUri = Uri.parse(storedProgram.getFilePath());
                            result = fileUri;
                        }
                        result = ProgramRepository3.uploadProgram(storedProgram, fileUri, storedProgram.getName(), updatedSession.data, updatedSession.extra);
                    }
                    return result;
                }
            case 25:
                {
                    MultiSelectFragment fragment = (MultiSelectFragment) this.first;
                    ArrayList challenges = (ArrayList) this.second;
                    fragment.getProgramViewModel().updatePrograms(challenges);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    MultiSelectFragment fragment = (MultiSelectFragment) this.first;
                    SampleProgram program = (SampleProgram) this.second;
                    fragment.getProgramViewModel().updatePrograms(BundleCompat2.singletonList(program));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    CompiledRegex regex = (CompiledRegex) this.first;
                    String input = (String) this.second;
                    Matcher matcher = regex.pattern.matcher(input);
                    // find(0) resets the matcher and searches from the start. No match returns
                    // null.
                    return matcher.find(0) ? new RegexMatch(matcher, input) : result;
                }
            case 28:
                return (SensorResult) ((SensorEventHandler) this.first).handle(this.second);
            default:
                {
                    SensorMlLabFragment fragment = (SensorMlLabFragment) this.first;
                    String label = (String) this.second;
                    SensorModelViewModel viewModel = fragment.getModelViewModel();
                    viewModel.selectLabel(label);
                    // Training mode starts only if the UI state's selected label equals the
                    // requested one after selectLabel.
                    if (Intrinsics.areEqual(((ModelUiState) viewModel.uiState.i()).selectedLabel, label)) {
                        viewModel.setTraining(true);
                        fragment.showMode(LabMode.TRAIN);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
