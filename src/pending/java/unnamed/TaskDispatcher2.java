package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;

import java.util.ArrayList;
import java.util.List;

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
                    ProgramFile program = (ProgramFile) this.first;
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
            case 25:
                {
                    MultiSelectFragment fragment = (MultiSelectFragment) this.first;
                    ArrayList challenges = (ArrayList) this.second;
                    fragment.getProgramViewModel().updatePrograms(challenges);
                    return Unit.INSTANCE;
                }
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
