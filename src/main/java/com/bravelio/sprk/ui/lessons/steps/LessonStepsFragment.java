/*
 * Shows a lesson's step cards next to a program editor, building on EditorFragment. The layout is
 * one of FULL_STEPS, SPLIT or FULL_EDITOR and is set through the editors view model.
 * transitionSteps slides and resizes the steps and editor panes to match it, and refreshSteps
 * redraws buttons, progress, the layout toggle and pane visibility from the sign-in state, the
 * challenge, its answers and whether a program is loaded. Answers go from the card adapter through
 * the onStepCompleted overloads to LessonStepsViewModel.completeStep, and replies come back
 * through LiveData observers registered in onViewCreated. Broadcast receivers are registered in
 * onResume and removed in onPause, and speech and media are released in onDestroy.
 */
package com.bravelio.sprk.ui.lessons.steps;

import android.content.pm.ActivityInfo;
import android.animation.ObjectAnimator;
import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.ProgramFileResponse;
import com.bravelio.sprk.model.ProgramRobotTypesKt;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.findmyrobot.FindMyRobotData;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.Step;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.EditorWebView;
import com.bravelio.sprk.widget.ThreeStateSwitch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bravelio.sprk.widget.AlertModal;
import com.bravelio.sprk.widget.AlertModalWithReceiver;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.permissions.PermissionsActivity;
import com.bravelio.sprk.ui.BaseActivity;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.model.ChallengeAnswer;
import unnamed.CharSequenceSearchKt;
import unnamed.EditorLayout;
import unnamed.EditorSlideListener;
import com.bravelio.sprk.viewmodels.EditorsViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.ui.editors.EditorConstants;
import com.bravelio.sprk.ui.editors.EditorError;
import unnamed.BranchHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LessonStepsAction;
import unnamed.LessonStepsClickListener;
import unnamed.LessonStepsCoroutine;
import unnamed.LessonStepsHost;
import unnamed.LessonStepsReceiver;
import unnamed.ObserverWrapper;
import unnamed.PhotoPickerCallback;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.programs.interfaces.MediaChoiceListener;
import com.bravelio.sprk.programs.interfaces.MediaChooser;
import com.bravelio.sprk.util.UploadUtils;
import com.bravelio.sprk.lessons.StepCompletedCallback;
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.robot.RobotType;
import unnamed.ScreenOrientation;
import unnamed.StateChangeListener;
import unnamed.StepsSlideListener;
import unnamed.StepsViewTask;
import unnamed.TtsInitListener;
import kotlin.NoWhenBranchMatchedException;
import unnamed.YoutubeUpdateReceiver;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.lessons.ProgramAssociationUtils;
import android.view.LayoutInflater;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The adapter, the layout switch, dialogs and the media pickers all call back into this one
 * fragment through these interfaces. onCreate passes the fragment to LessonStepCardAdapter three
 * times as its listener arguments, so answers, video requests and step completion from the cards
 * all land in methods of this class.
 */
public final class LessonStepsFragment extends EditorFragment implements LessonStepsHost, StateChangeListener, AlertDialogResultReceiver.Receiver,
        MediaChooser, StepVideoDetailBinder.PlayVideoHandler, StepCompletedListener {
    public static final int UNSET_INDEX = 0;
    /** While the aim drive shows, a back press only hides it; otherwise backPress records that back was pressed. */
    public boolean isDisplayAimDrive;
    public boolean backPress;
    public PleaseWaitDialogFragment progressDialog;
    public Integer canvasIconRes;
    public Button signInButton;
    public Button startLessonButton;
    public RecyclerView stepCardRecyclerView;
    public ViewGroup buttonSection;
    public View buttonGradient;
    public ThreeStateSwitch viewStateToggle;
    public ViewGroup progressSection;
    public ProgressBar lessonProgressBar;
    public TextView lessonProgressPercentage;
    public ViewGroup stepsContainer;
    public ViewGroup createProgramButton;
    public ViewGroup editorParent;
    /**
     * pendingStep, pendingCallback and pendingAnswer are written together, and only by the answer
     * overload of onStepCompleted. That happens when no answer exists yet and the challenge has
     * not started. They hold the step, callback and answer that could not be submitted before the
     * start.
     */
    public Step pendingStep;
    public StepCompletedCallback pendingCallback;
    public Comparable pendingAnswer;
    /**
     * Passed as the second argument of startChallenge by startLessonFor. startLessonIfReady sets
     * it to false on the ready-lesson path, where pendingLessonLoad is set instead. It sets it to
     * true on the sign-in paths where the challenge has not started.
     */
    public boolean pendingStartLesson;
    public MenuItem loadCanvasItem;
    public MediaChoiceListener photoUploader;
    public UploadUtils.MediaVerifiedListener uploadListener;
    public Challenge challenge;
    public LessonStepCardAdapter stepsAdapter;
    public boolean hideCreateProgram;
    /**
     * Set to true only when the lesson has a default program URL and is ready, but its challenge
     * has not started yet. In that case startLessonIfReady starts the challenge and returns false
     * instead of loading.
     */
    public boolean pendingLessonLoad;
    /**
     * When true, onSaveProgram does not save. It asks the view model to remove the given program
     * file from the challenge, and ignores a null file.
     */
    public boolean answerOverride;
    /**
     * Guards loadProgram against a second load while one is in flight. It is set just before a
     * load begins and cleared in onViewCreated, onProgramLoaded and onProgramLoadError. It is also
     * cleared on every loadProgram path that ends without starting a load, including a thrown
     * exception.
     */
    public boolean loadingProgram;
    public TextToSpeech textToSpeech;
    public MediaPlayer mediaPlayer;
    /**
     * Set by onPlayVideo just before the full-screen player starts. The next onPause then keeps
     * the adapter's view holders instead of clearing them, and resets the flag so only that one
     * pause is skipped.
     */
    public boolean skipNextStop;
    public Step.Video pendingVideo;
    /**
     * Holds the steps pane's x position. transitionSteps writes it when the layout does not
     * change, and onSaveInstanceState and onViewCreated save and restore it under "stepX" as a
     * Float.
     */
    public float scrollPosition;
    public boolean keepStepsView;
    public boolean editorRequested;
    /**
     * Both view models are created on first use through LessonStepsAction. getChallengeViewModel
     * reads the first one. The second one is only read in onViewCreated, where its prepared lesson
     * detail is observed.
     */
    public final Lazy<LessonStepsViewModel> challengeViewModelLazy;
    public final Lazy<LessonViewModel> classViewModelLazy;
    /** The editor's views in fragment_lesson_steps: the web view, the container shown with the editor, and the run button. */
    public EditorWebView editorWebView;
    public View editorContainer;
    public View runButton;
    /** The page reports the canvas state once as it loads; only later changes show a toast. */
    public boolean advancedCanvasReported;
    /**
     * Fixed at construction to the live sensor pager id and returned unchanged by
     * getFragmentContainerId.
     */
    public final int fragmentContainerId;
    /**
     * Starts as an empty list. onStepCompleted iterates it as ChallengeAnswer items to count blank
     * answers, and refreshSteps hands it to the adapter's setLesson.
     */
    public List answers;
    /**
     * Starts at FULL_STEPS. isEditorVisible treats both FULL_EDITOR and SPLIT as showing the
     * editor, so most editor-only behaviour, such as keys, the toolbar menu and the sensor reset,
     * applies in both.
     */
    public EditorLayout editorLayout;
    /**
     * Starts true and is set back to true by loadProgramFile. When false, isLessonReady ignores
     * the lesson's default program URL and needs the challenge's attached program. The layout
     * toggle is disabled, and the create-program button may show on a tablet.
     */
    public boolean lessonEnabled;
    /**
     * onResume registers these four receivers with LocalBroadcastManager, for challenges updated,
     * profile refreshed, download complete and the iframe YouTube update. onPause unregisters the
     * same instances, so they only receive while the fragment is resumed.
     */
    public final LessonStepsReceiver challengesReceiver;
    public final LessonStepsReceiver profileReceiver;
    public final LessonStepsReceiver downloadReceiver;
    public final YoutubeUpdateReceiver youtubeReceiver;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created. showMediaChooser launches the video picker when the intent's
     * "request_code" extra is 42, and the image picker otherwise.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> videoPicker;
    public final ActivityResultLauncher<PickVisualMediaRequest> imagePicker;

    /**
     * Everything here is set up before the fragment is attached. The lazies, receivers and picker
     * callbacks only hold a reference to this fragment, and the view models are not created until
     * first read.
     */
    public LessonStepsFragment() {
        LessonStepsAction action = new LessonStepsAction(this, (byte) 0);
        challengeViewModelLazy = LazyKt.lazy(action);
        LessonStepsAction action1 = new LessonStepsAction(this, (byte) 4);
        classViewModelLazy = LazyKt.lazy(action1);
        fragmentContainerId = com.bravelio.sprk.R.id.live_sensor_pager;
        answers = EmptyList.INSTANCE;
        editorLayout = EditorLayout.FULL_STEPS;
        lessonEnabled = true;
        challengesReceiver = new LessonStepsReceiver(this, (byte) 0);
        profileReceiver = new LessonStepsReceiver(this, (byte) 2);
        downloadReceiver = new LessonStepsReceiver(this, (byte) 1);
        youtubeReceiver = new YoutubeUpdateReceiver(this);
        ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
        videoPicker = registerForActivityResult(contract, new PhotoPickerCallback(this, (byte) 0));
        ActivityResultContracts.PickVisualMedia contract1 = new ActivityResultContracts.PickVisualMedia();
        imagePicker = registerForActivityResult(contract1, new PhotoPickerCallback(this, (byte) 1));
    }

    // Positions and sizes the steps and editor panes for the target layout; animates unless the layout is unchanged.
    public static void transitionSteps(LessonStepsFragment fragment, EditorLayout from, EditorLayout to) {
        Context context = fragment.getContext();
        // Only a tablet moves the panes. On any other device, or when there is no context, the
        // method returns without touching positions, widths, the adapter or speech.
        if (context != null && ContextUtils.isTablet(context)) {
            DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
            Context context1 = fragment.getContext();
            boolean isLargeScreen;
            if (context1 != null) {
                // The ratios below depend on this: in landscape the split is thirds and full steps
                // are indented, and in portrait the split uses widthPixels / 2.5.
                isLargeScreen = ContextUtils.isLandscapeMode(context1);
            } else {
                isLargeScreen = false;
            }
            float editorX = 0.0F;
            float stepsX;
            // Target x of the steps pane. FULL_EDITOR pushes it off the left edge by its own
            // width. FULL_STEPS in landscape indents it by an eighth, so 1600 px wide gives x =
            // 200. FULL_STEPS in portrait falls through to the SPLIT case and uses 0.
            switch (to) {
                case FULL_EDITOR:
                    stepsX = -1 * fragment.stepsContainer.getLayoutParams().width;
                    break;
                case FULL_STEPS:
                    if (isLargeScreen) {
                        stepsX = displayMetrics.widthPixels / 8;
                        break;
                    }
                case SPLIT:
                    stepsX = 0.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int stepsWidth;
            // Target width of the steps pane. FULL_EDITOR keeps the current width so the pane
            // slides out unchanged. SPLIT gives 1600 / 3 = 533 in landscape and (int) (1200 / 2.5)
            // = 480 in portrait. FULL_STEPS gives (int) (1600 * 0.75) = 1200 in landscape and 0 in
            // portrait.
            switch (to) {
                case FULL_EDITOR:
                    stepsWidth = fragment.stepsContainer.getLayoutParams().width;
                    break;
                case SPLIT:
                    {
                        int widthPixels = displayMetrics.widthPixels;
                        if (isLargeScreen) {
                            stepsWidth = widthPixels / 3;
                            break;
                        }
                        stepsWidth = (int) (widthPixels / 2.5);
                        break;
                    }
                case FULL_STEPS:
                    if (isLargeScreen) {
                        stepsWidth = (int) (displayMetrics.widthPixels * 0.75);
                        break;
                    }
                    stepsWidth = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Target x of the editor pane. It starts at 0 for FULL_EDITOR, lines up with the split
            // point for SPLIT (533 or 480 in the examples above), and is pushed past the right
            // edge at widthPixels for FULL_STEPS.
            switch (to) {
                case FULL_EDITOR:
                    break;
                case SPLIT:
                    {
                        int widthPixels = displayMetrics.widthPixels;
                        if (isLargeScreen) {
                            editorX = widthPixels / 3;
                            break;
                        }
                        editorX = (float) (widthPixels / 2.5);
                        break;
                    }
                case FULL_STEPS:
                    editorX = displayMetrics.widthPixels;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Width the editor animation starts from, derived from the source layout and passed to
            // EditorSlideListener. For FULL_STEPS it reads the editor parent's current layout
            // width, and it is 0 when there is no parent or no layout params.
            int fromEditorWidth;
            switch (from) {
                case FULL_EDITOR:
                    fromEditorWidth = displayMetrics.widthPixels;
                    break;
                case SPLIT:
                    {
                        int widthPixels = displayMetrics.widthPixels;
                        fromEditorWidth = isLargeScreen ? widthPixels / 3 : (int) (widthPixels / 2.5);
                        break;
                    }
                case FULL_STEPS:
                    {
                        ViewGroup editorParent = fragment.editorParent;
                        if (editorParent != null) {
                            ViewGroup.LayoutParams layoutParams = editorParent.getLayoutParams();
                            if (layoutParams != null) {
                                fromEditorWidth = layoutParams.width;
                                break;
                            }
                        }
                        fromEditorWidth = 0;
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Width the editor ends at. In landscape SPLIT, widthPixels / 3 << 1 parses as
            // (widthPixels / 3) << 1, so 1600 px gives 533 << 1 = 1066. In portrait SPLIT the
            // editor takes the rest, 1200 - 480 = 720. FULL_STEPS keeps the current width while
            // the pane slides off screen.
            int toEditorWidth;
            switch (to) {
                case FULL_EDITOR:
                    toEditorWidth = displayMetrics.widthPixels;
                    break;
                case SPLIT:
                    {
                        int widthPixels = displayMetrics.widthPixels;
                        if (isLargeScreen) {
                            toEditorWidth = widthPixels / 3 << 1;
                            break;
                        }
                        toEditorWidth = widthPixels - stepsWidth;
                        break;
                    }
                case FULL_STEPS:
                    {
                        ViewGroup editorParent = fragment.editorParent;
                        if (editorParent != null) {
                            ViewGroup.LayoutParams layoutParams = editorParent.getLayoutParams();
                            if (layoutParams != null) {
                                toEditorWidth = layoutParams.width;
                                break;
                            }
                        }
                        toEditorWidth = 0;
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // This also holds when moving to FULL_EDITOR from a large-screen SPLIT, because
            // FULL_EDITOR keeps the pane's current width of one third. The adapter's narrow-width
            // flag then stays true.
            if (isLargeScreen && stepsWidth == displayMetrics.widthPixels / 3) {
                fragment.stepsAdapter.onUpdateWidthHolder(true);
            } else {
                fragment.stepsAdapter.onUpdateWidthHolder(false);
            }
            // Only FULL_EDITOR gives the editor the full width. The steps are hidden there, so
            // speech and media are stopped through stopTextToSpeech.
            if (toEditorWidth == displayMetrics.widthPixels) {
                // Passing null to stopPlayVideo is a call on the adapter with no particular video.
                // The speech and player are then stopped or paused through stopTextToSpeech.
                fragment.stepsAdapter.stopPlayVideo(null);
                fragment.stopTextToSpeech();
            }
            ViewGroup stepsContainer = fragment.stepsContainer;
            // Same layout on both sides: positions and widths are applied at once without
            // animation, as on resume from onResume. The resulting x is kept for saving under "stepX".
            if (from == to) {
                stepsContainer.setX(stepsX);
                ViewGroup editorParent = fragment.editorParent;
                if (editorParent != null) {
                    editorParent.setX(editorX);
                }
                fragment.stepsContainer.getLayoutParams().width = stepsWidth;
                fragment.stepsContainer.requestLayout();
                ViewGroup editorParent1 = fragment.editorParent;
                if (editorParent1 != null) {
                    ViewGroup.LayoutParams layoutParams = editorParent1.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = toEditorWidth;
                    }
                }
                ViewGroup editorParent2 = fragment.editorParent;
                if (editorParent2 != null) {
                    editorParent2.requestLayout();
                }
                fragment.scrollPosition = fragment.stepsContainer.getX();
                return;
            }
            // Both panes animate x over 600 ms with a decelerate curve. setAutoCancel makes
            // starting another x animation on the same view cancel one still running, so quick
            // toggles do not fight. StepsSlideListener gets the target x and width of the steps
            // pane.
            ObjectAnimator stepsAnimator = ObjectAnimator.ofFloat(stepsContainer, "x", stepsX).setDuration(600L);
            stepsAnimator.setInterpolator(new DecelerateInterpolator());
            stepsAnimator.setAutoCancel(true);
            stepsAnimator.addListener(new StepsSlideListener(stepsAnimator, fragment, stepsX, stepsWidth));
            stepsAnimator.start();
            // The editor only animates when its parent view exists. Its width change is not
            // animated here: both widths go to EditorSlideListener with the animator.
            ViewGroup editorParent = fragment.editorParent;
            if (editorParent != null) {
                ObjectAnimator editorAnimator = ObjectAnimator.ofFloat(editorParent, "x", editorX).setDuration(600L);
                editorAnimator.setInterpolator(new DecelerateInterpolator());
                editorAnimator.setAutoCancel(true);
                editorAnimator.addListener(
                        new EditorSlideListener(toEditorWidth, fromEditorWidth, editorParent, fragment, editorAnimator));
                editorAnimator.start();
            }
        }
    }

    /**
     * Returns the id only when it is positive and the program is under ProgramRequestType.MY; otherwise
     * null.
     */
    public static Long myProgramIdOrNull(Program sampleProgram) {
        long id = sampleProgram.getId();
        Long boxedId = id;
        if (id > 0L && sampleProgram.getProgramRequestType() == ProgramRequestType.MY) {
            return boxedId;
        }
        return null;
    }

    /**
     * Starts the challenge for the loaded lesson, passing pendingStartLesson, so callers set that
     * flag first. It does nothing while lesson details are not yet available.
     */
    public static void startLessonFor(LessonStepsFragment fragment) {
        Lesson lesson = fragment.getEditorsViewModel().getLessonDetails();
        if (lesson == null) {
            return;
        }
        fragment.getChallengeViewModel().startChallenge(lesson, fragment.pendingStartLesson);
    }

    @Override
    public final void onProgramLoadError(EditorError error) {
        // Cleared so loadProgram can try again. The view update runs on the main thread whichever thread
        // reports the error.
        loadingProgram = false;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new StepsViewTask(this, (byte) 0));
        }
        // The base class handling runs only after the loading flag is cleared and the view task is
        // queued.
        super.onProgramLoadError(error);
    }

    @Override
    public final void setToolbarState(boolean enabled) {
        // On a phone with the editor showing, disabling the toolbar switches back to FULL_STEPS
        // and leaves the base toolbar state unchanged. On a tablet, or when enabling, the base
        // class handles it.
        if (!enabled && !ContextUtils.isTablet(requireContext()) && isEditorVisible()) {
            getEditorsViewModel().setViewState(EditorLayout.FULL_STEPS);
            return;
        }
        super.setToolbarState(enabled);
    }

    @Override
    public final void resetSensorDataPageAndToggles() {
        // With only the steps showing, this does nothing. That includes the call from loadProgram,
        // so the base reset happens only once the editor is visible.
        if (isEditorVisible()) {
            super.resetSensorDataPageAndToggles();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.bravelio.sprk.R.layout.fragment_lesson_steps, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsManager prefsManager = PrefsManager.INSTANCE;
        // The saved list comes from PrefsManager, and each entry is a FindMyRobotData.
        ArrayList robotDataList = prefsManager.getShowFindMyRobot();
        int size = robotDataList.size();
        int index = 0;
        Object candidate;
        RobotType robotType;
        // Picks the saved robot data that matches the current robot type.
        do {
            if (index >= size) {
                candidate = null;
                break;
            }
            candidate = robotDataList.get(index);
            index++;
            robotType = ((FindMyRobotData) candidate).getType();
            RobotManager robotManager = RobotManager.INSTANCE;
        } while (robotType != RobotManager.INSTANCE.getRobotType());
        // When no entry matches the current robot type, the loop ends with candidate null, and
        // TtsInitListener receives null.
        FindMyRobotData findMyRobotData = (FindMyRobotData) candidate;
        // One speech engine and one player are created per fragment instance. They are shared with
        // the adapter below, which is why stopTextToSpeech and onDestroy act on both fields.
        textToSpeech = new TextToSpeech(getActivity(), new TtsInitListener(this, findMyRobotData));
        mediaPlayer = new MediaPlayer();
        setHasOptionsMenu(true);
        // requireActivity is cast to PermissionsActivity, so this fragment can only be hosted by
        // such an activity; any other host throws ClassCastException here.
        stepsAdapter = new LessonStepCardAdapter((PermissionsActivity) requireActivity(), Objects.requireNonNull(getChildFragmentManager()), this, this, this,
                Objects.requireNonNull(textToSpeech), Objects.requireNonNull(mediaPlayer));
    }

    public final int getFragmentContainerId() {
        return fragmentContainerId;
    }

    /**
     * The view model's current id is used first. Without one, the "key-challenge-id" argument is
     * read, and -1 is returned when neither exists. setChallengeId writes both places, so the
     * argument still holds the id when the view model has none.
     */
    public final long getChallengeId() {
        Long challengeId = getChallengeViewModel().getCurrentChallengeId();
        if (challengeId != null) {
            return challengeId;
        }
        return getArgs().getLong("key-challenge-id", -1L);
    }

    /**
     * Returns true when lessonEnabled is true and the lesson has a non-blank default program URL.
     * Failing that, it returns true when the challenge has a non-blank attached program
     * identifier. Example: a lesson with a URL but lessonEnabled false is ready only if the
     * challenge has an attached program. No lesson details gives false.
     */
    public final boolean isLessonReady() {
        Lesson lesson = getEditorsViewModel().getLessonDetails();
        if (lesson != null) {
            String lessonProgram = lesson.getDefaultProgramFileUrl();
            if (!lessonEnabled || lessonProgram == null || CharSequenceSearchKt.isBlankText(lessonProgram)) {
                Challenge challenge = this.challenge;
                String challengeProgram;
                if (challenge != null) {
                    challengeProgram = challenge.getAttachedProgramIdentifier();
                } else {
                    challengeProgram = null;
                }
                if (challengeProgram == null || CharSequenceSearchKt.isBlankText(challengeProgram)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Speech is stopped before shutdown. The player is stopped only while playing, but
        // released in every case, so neither object can be used after this.
        TextToSpeech tts = this.textToSpeech;
        if (tts != null) {
            tts.stop();
        }
        TextToSpeech tts1 = this.textToSpeech;
        if (tts1 != null) {
            tts1.shutdown();
        }
        MediaPlayer player = this.mediaPlayer;
        if (player != null && player.isPlaying()) {
            Timber.d("mMediaPlayer stop");
            MediaPlayer player1 = this.mediaPlayer;
            if (player1 != null) {
                player1.stop();
            }
        }
        MediaPlayer player2 = this.mediaPlayer;
        if (player2 != null) {
            player2.release();
        }
        // dismissAllowingStateLoss lets the dialog close even though the fragment's state may
        // already have been saved by this point.
        PleaseWaitDialogFragment dialog = progressDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Gives the "key-latest-lesson-id" argument as text, or "" when it is missing (-1). The
     * completeStep calls pass this value as the latest lesson id.
     */
    public final String latestLessonIdText() {
        if (getArgs().getLong("key-latest-lesson-id", -1L) > -1L) {
            return String.valueOf(getArgs().getLong("key-latest-lesson-id", -1L));
        }
        return "";
    }

    /**
     * Only the exact default -1 falls back to parsing "key-lesson-id". Example: no latest id and a
     * lesson id of "57" gives 57, while neither argument gives -1. Long.parseLong throws
     * NumberFormatException for non-numeric text.
     */
    public final long latestLessonId() {
        if (getArgs().getLong("key-latest-lesson-id", -1L) == -1L) {
            String lessonId = getArgs().getString("key-lesson-id");
            if (lessonId != null) {
                return Long.parseLong(lessonId);
            }
            return -1L;
        }
        return getArgs().getLong("key-latest-lesson-id", -1L);
    }

    public final LessonStepsViewModel getChallengeViewModel() {
        return challengeViewModelLazy.getValue();
    }

    public final boolean isEditorVisible() {
        EditorLayout layout = this.editorLayout;
        return layout == EditorLayout.FULL_EDITOR || layout == EditorLayout.SPLIT;
    }

    /**
     * Results sent through the view model's AlertDialogResultReceiver arrive here, such as the
     * close action of showLessonCompleteDialog. onViewCreated wires that receiver. Whatever the
     * request code, the screen is left, unless there is no activity or it has been destroyed.
     */
    @Override
    public final void onReceiveResult(int requestCode, Bundle data) {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            executeBackButtonPress();
        }
    }

    @Override
    public final boolean handleKeyboard(KeyEvent event) {
        // Key events reach the editor only while it is visible. With only the steps showing, false
        // is returned so the event is left unhandled here.
        if (isEditorVisible()) {
            return super.handleKeyboard(event);
        }
        return false;
    }

    /**
     * When detached, this falls back to the application instance as context, so the sign-in check
     * still answers from callbacks that run without a host.
     */
    public final boolean isSignedIn() {
        AccountManager account = AccountManager.INSTANCE;
        Context context = getContext();
        if (context == null) {
            context = SprkApplication.getInstance();
        }
        return account.isSignedInSync(context);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.bravelio.sprk.R.id.action_load_canvas) {
            onLoadCanvas();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The canvas action and the create-program button: the editor takes the screen once a program can load. */
    public final void onLoadCanvas() {
        if (startLessonIfReady()) {
            EditorsViewModel viewModel = getEditorsViewModel();
            EditorLayout layout = EditorLayout.FULL_EDITOR;
            viewModel.setViewState(layout);
            // The three-state switch is moved to the same layout code, so its position matches the
            // view model after the jump to the editor.
            viewStateToggle.setState(layout.toCode());
        }
    }

    @Override
    public final void setupToolbarMenu(Toolbar toolbar) {
        // Only runs while attached. The menu is cleared first because refreshSteps calls this on
        // every refresh, and items must not pile up. With the editor visible, the editor's own
        // menu and navigation are used. Otherwise the lesson menu is inflated and its canvas and
        // aim action views are set up.
        if (isAdded() && getActivity() != null) {
            toolbar.getMenu().clear();
            if (isEditorVisible()) {
                super.setupToolbarMenu(toolbar);
                // Back from the editor goes through the lesson's own back handling.
                toolbar.setNavigationOnClickListener(v -> onNavigateBack());
                return;
            }
            toolbar.inflateMenu(com.bravelio.sprk.R.menu.menu_lesson_steps);
            Menu menu = toolbar.getMenu();
            View aimView = null;
            MenuItem item;
            if (menu != null) {
                item = menu.findItem(com.bravelio.sprk.R.id.action_load_canvas);
            } else {
                item = null;
            }
            this.loadCanvasItem = item;
            View actionView;
            if (item != null) {
                actionView = item.getActionView();
            } else {
                actionView = null;
            }
            ImageView canvasIcon;
            if (actionView instanceof ImageView) {
                canvasIcon = (ImageView) actionView;
            } else {
                canvasIcon = null;
            }
            if (canvasIcon != null) {
                // When canvasIconRes is set, it replaces the default drawable on the canvas action
                // view.
                Integer iconRes = canvasIconRes;
                canvasIcon.setImageResource(iconRes != null ? iconRes.intValue() : 2131233317);
            }
            MenuItem canvasItem = this.loadCanvasItem;
            View actionView1;
            if (canvasItem != null) {
                actionView1 = canvasItem.getActionView();
            } else {
                actionView1 = null;
            }
            View canvasButton;
            if (actionView1 instanceof ImageView) {
                canvasButton = (ImageView) actionView1;
            } else {
                canvasButton = null;
            }
            if (canvasButton != null) {
                canvasButton.setPaddingRelative(0, 0,
                        getResources().getDimensionPixelSize(com.bravelio.sprk.R.dimen.action_item_padding), 0);
                // A custom action view takes its own clicks instead of going through
                // onOptionsItemSelected, so the canvas button needs its own listener.
                canvasButton.setOnClickListener(new LessonStepsClickListener(this, (byte) 2));
                canvasButton.setContentDescription(getString(com.bravelio.sprk.R.string.create_program));
            }
            Menu menu1 = toolbar.getMenu();
            if (menu1 != null) {
                MenuItem aimItem = menu1.findItem(com.bravelio.sprk.R.id.action_aim);
                if (aimItem != null) {
                    aimView = aimItem.getActionView();
                }
            }
            // The aim action view is cast to ImageView. A missing view passes as null, but a view
            // of another type throws ClassCastException.
            View aimButton = (ImageView) aimView;
            if (aimButton != null) {
                aimButton.setContentDescription(getString(com.bravelio.sprk.R.string.aim));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Speech and media stop on every pause. The adapter's view holders are cleared unless a
        // full-screen video was just launched.
        stopTextToSpeech();
        if (!skipNextStop) {
            stepsAdapter.onClearViewHolder();
        } else {
            skipNextStop = false;
        }
        Activity activity = getActivity();
        if (activity != null) {
            // The orientation lock from onPlayVideo or onResume is released while paused. onResume
            // restores the orientation saved in the view model.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // These unregister the same receiver instances registered in onResume.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(challengesReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(profileReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(youtubeReceiver);
    }

    /**
     * Returns true only when loadProgram was called, which lets the caller switch to the editor. The
     * signed-in and signed-out branches below run the same checks, so change them together.
     */
    public final boolean startLessonIfReady() {
        Lesson lesson = getEditorsViewModel().getLessonDetails();
        if (lesson == null) {
            return false;
        }
        // Ready-lesson path: a lesson with a default URL that passes isLessonReady. If its
        // challenge has not started, the challenge is started with pendingLessonLoad set, and
        // false keeps the caller in the steps view.
        if (!TextUtils.isEmpty(lesson.getDefaultProgramFileUrl()) && isLessonReady()) {
            if (!getChallengeViewModel().isChallengeStarted()) {
                pendingStartLesson = false;
                pendingLessonLoad = true;
                startLessonFor(this);
                return false;
            }
            loadProgram();
            return true;
        }
        // The default name and description are only used when a new program has to be created for
        // the lesson.
        String programName = ProgramAssociationUtils.getAttachedProgramDefaultName(requireContext(), lesson);
        String programDescription = ProgramAssociationUtils.getAttachedProgramDefaultDescription(requireContext(), lesson);
        boolean signedIn = isSignedIn();
        if (signedIn) {
            if (getChallengeViewModel().isChallengeStarted()) {
                // Started but nothing loaded: an attached or default program is loaded when
                // lessonEnabled is true. Otherwise a new program is created under the lesson's
                // default name for the current robot's program type, and false is returned because
                // nothing is loaded yet.
                if (!getEditorProgramViewModel().getHasLoadedProgram()) {
                    if (lessonEnabled) {
                        Challenge challenge = this.challenge;
                        if (!TextUtils.isEmpty(challenge != null ? challenge.getAttachedProgramIdentifier() : null)
                                || !TextUtils.isEmpty(lesson.getDefaultProgramFileUrl())) {
                            loadProgram();
                            return true;
                        }
                    }
                    LessonStepsViewModel viewModel = getChallengeViewModel();
                    BaseActivity activity = (BaseActivity) requireActivity();
                    RobotManager robotManager = RobotManager.INSTANCE;
                    viewModel.initCreateProgram(programName, programDescription, RobotManager.INSTANCE.getRobotType().getProgramRobotType());
                    return false;
                }
                loadProgram();
                return true;
            }
            // Not started: the challenge is started with pendingStartLesson true, and false keeps
            // the steps view.
            pendingStartLesson = true;
            startLessonFor(this);
            return false;
        }
        if (getChallengeViewModel().isChallengeStarted()) {
            if (!getEditorProgramViewModel().getHasLoadedProgram()) {
                if (lessonEnabled) {
                    Challenge challenge = this.challenge;
                    if (!TextUtils.isEmpty(challenge != null ? challenge.getAttachedProgramIdentifier() : null)
                            || !TextUtils.isEmpty(lesson.getDefaultProgramFileUrl())) {
                        loadProgram();
                        return true;
                    }
                }
                LessonStepsViewModel viewModel = getChallengeViewModel();
                BaseActivity activity = (BaseActivity) requireActivity();
                RobotManager robotManager = RobotManager.INSTANCE;
                viewModel.initCreateProgram(programName, programDescription, RobotManager.INSTANCE.getRobotType().getProgramRobotType());
                return false;
            }
            loadProgram();
            return true;
        }
        pendingStartLesson = true;
        startLessonFor(this);
        return false;
    }

    @Override
    public final void dismissStartStopOverlay() {
        // The editor's overlay goes (GONE).
        super.dismissStartStopOverlay();
        // INVISIBLE keeps the run button's space in the layout while it is hidden, so the toolbar
        // around it does not shift.
        runButton.setVisibility(!isEditorVisible() || !getEditorProgramViewModel().getHasLoadedProgram() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Called with the picked item's uri. It forwards the uri to the uploader saved by
     * showMediaChooser, but only when both the uploader and its listener are set. If only one of
     * them is set, nothing happens.
     */
    public final void handleImagePicked(Uri uri, int requestCode) {
        if (photoUploader != null) {
            UploadUtils.MediaVerifiedListener listener = this.uploadListener;
            if (listener != null) {
                // -1 is Activity.RESULT_OK: the picker hands a uri only for a picked item.
                photoUploader.onMediaChosen(requestCode, -1, uri, requireContext(), getChildFragmentManager(), listener);
            }
        }
        if (photoUploader == null && this.uploadListener == null) {
            // OK leaves the screen, as the first commit's dialog action does.
            new AlertModal.Builder(requireContext())
                    .setTitle(com.bravelio.sprk.R.string.error)
                    .setBody(com.bravelio.sprk.R.string.this_image_cannot_be_uploaded)
                    .setPositiveButtonText(com.bravelio.sprk.R.string.okay)
                    .setPositiveActionListener(new LessonStepsAction(this, (byte) 5))
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restores the orientation that onViewCreated recorded from the activity, which releases
        // the lock set in onPause or onPlayVideo.
        requireActivity().setRequestedOrientation(getChallengeViewModel().getCurrentRequestedOrientation());
        // Each receiver registered here is unregistered in onPause, so the registrations stay
        // balanced across resume and pause cycles.
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(requireContext());
        IntentFilter challengesFilter = new IntentFilter(ContentManager.INTENT_CHALLENGES_UPDATED);
        broadcasts.registerReceiver(challengesReceiver, challengesFilter);
        LocalBroadcastManager broadcasts1 = LocalBroadcastManager.getInstance(requireContext());
        IntentFilter profileFilter = new IntentFilter("com.bravelio.sprk.INTENT_PROFILE_REFRESHED");
        broadcasts1.registerReceiver(profileReceiver, profileFilter);
        LocalBroadcastManager broadcasts2 = LocalBroadcastManager.getInstance(requireContext());
        IntentFilter downloadFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        broadcasts2.registerReceiver(downloadReceiver, downloadFilter);
        LocalBroadcastManager broadcasts3 = LocalBroadcastManager.getInstance(requireContext());
        IntentFilter youtubeFilter = new IntentFilter(ContentManager.INTENT_IFRAME_YOUTUBE_UPDATED);
        broadcasts3.registerReceiver(youtubeReceiver, youtubeFilter);
        // Reloads the lesson and challenge on every resume, using the ids from the arguments or
        // the view model. The results arrive through the refresh response observer registered in
        // onViewCreated.
        getChallengeViewModel().refreshData(latestLessonId(), getChallengeId(), null);
        EditorLayout layout = this.editorLayout;
        if (layout == EditorLayout.FULL_STEPS || layout == EditorLayout.SPLIT) {
            // With the steps visible, a StepsViewTask runs on the steps container one second after
            // resume.
            stepsContainer.postDelayed(new StepsViewTask(this, (byte) 2), 1000L);
        }
        EditorLayout currentLayout = this.editorLayout;
        // Passing the current layout on both sides places the panes without animation. On a tablet
        // this also resets scrollPosition to the steps pane's x.
        transitionSteps(this, currentLayout, currentLayout);
    }

    /**
     * Requires a non-blank "key-lesson-id" argument; without one the call is only logged.
     * Multiple-choice answers are reported to analytics as correct or incorrect, comparing
     * step.getCorrectAnswer() with the answer via Objects.equals, which tolerates null.
     */
    @Override
    public final void onStepCompleted(Step step, String answer, boolean markComplete, boolean isMultipleChoice,
            StepCompletedCallback onComplete) {
        String lessonId = getArgs().getString("key-lesson-id");
        // Counts answers whose text is null or blank. Example: with three answers, one of them
        // filled, the count is 2.
        int blankAnswers = 0;
        if (lessonId != null && !CharSequenceSearchKt.isBlankText(lessonId)) {
            if (isMultipleChoice) {
                HashMap map = new HashMap<>();
                String lessonId1 = getArgs().getString("key-lesson-id");
                map.put("activity id", lessonId1 == null ? "" : lessonId1);
                map.put("step number", String.valueOf(step.getSortOrder()));
                if (Objects.equals(step.getCorrectAnswer(), answer)) {
                    map.put("status", "correct");
                } else {
                    map.put("status", "incorrect");
                }
                AnalyticsService.track(new AnalyticsEvent(requireContext(), "multiple choice assessment", map));
            }
            if (markComplete) {
                // answers is read as ChallengeAnswer items. The count equals the size when every
                // answer is blank, and also for an empty list, where 0 equals 0.
                for (ChallengeAnswer challengeAnswer : (Iterable<ChallengeAnswer>) this.answers) {
                    String text = challengeAnswer.getAnswer();
                    if (text == null || CharSequenceSearchKt.isBlankText(text)) {
                        blankAnswers++;
                    }
                }
                // Not started and no answer given yet: the lesson is started first and the answer is submitted afterwards.
                if (blankAnswers == this.answers.size() && !getChallengeViewModel().isChallengeStarted()) {
                    Lesson lesson = getEditorsViewModel().getLessonDetails();
                    // Without lesson details the challenge cannot start, so the answer is dropped
                    // and onComplete is never called.
                    if (lesson == null) {
                        return;
                    }
                    this.pendingCallback = onComplete;
                    this.pendingStep = step;
                    this.pendingAnswer = answer;
                    getChallengeViewModel().startChallenge(lesson, false);
                    return;
                }
            }
            LessonStepsViewModel viewModel = getChallengeViewModel();
            String latestId = latestLessonIdText();
            Challenge challenge = this.challenge;
            Long challengeId;
            Long challengeIdValue;
            // A missing challenge or challenge id is sent as null: the view model then answers on the lesson's stored
            // challenge (the one a start saved) and starts one only when none is stored.
            if (challenge != null && (challengeId = challenge.getId()) != null) {
                challengeIdValue = challengeId;
            } else {
                challengeIdValue = null;
            }
            viewModel.completeStep(latestId, lessonId, challengeIdValue, step, answer, isMultipleChoice, onComplete);
            return;
        }
        Timber.w("onStepCompleted (answer) with empty lessonId - latestLessonId: " +
                latestLessonIdText());
    }

    /** The checkbox and upload answers go the answer's way: they need the lesson id, and a missing challenge is sent as null. */
    @Override
    public final void onStepCompleted(Step step, boolean checked, boolean startActivity, StepCompletedCallback callback) {
        String lessonId = getArgs().getString("key-lesson-id");
        if (lessonId == null || CharSequenceSearchKt.isBlankText(lessonId)) {
            Timber.w("onStepCompleted (checked) with empty lessonId - latestLessonId: " + latestLessonIdText());
            return;
        }
        // Unlike the answer overload, there is no start-first path and no analytics event. The
        // checked flag goes straight to completeStep.
        Long challengeId = challenge != null ? challenge.getId() : null;
        getChallengeViewModel().completeStep(latestLessonIdText(), lessonId, challengeId, step, checked, callback);
    }

    @Override
    public final void onStepCompleted(Step step, Uri mediaUri, boolean startActivity, StepCompletedCallback callback) {
        String lessonId = getArgs().getString("key-lesson-id");
        if (lessonId == null || CharSequenceSearchKt.isBlankText(lessonId)) {
            Timber.w("onStepCompleted (media) with empty lessonId - latestLessonId: " + latestLessonIdText());
            return;
        }
        Long challengeId = challenge != null ? challenge.getId() : null;
        // The media uri is handed to the view model as the answer, with the same lesson id, latest
        // id and challenge id as the other overloads.
        getChallengeViewModel().completeStep(latestLessonIdText(), lessonId, challengeId, step, mediaUri, callback);
    }

    /** A removed upload is stored as an empty answer. */
    @Override
    public final void removeMediaAnswer(Step step) {
        String lessonId = getArgs().getString("key-lesson-id");
        if (lessonId == null || CharSequenceSearchKt.isBlankText(lessonId)) {
            return;
        }
        Long challengeId = challenge != null ? challenge.getId() : null;
        // The call passes isMultipleChoice as false and a null callback. No analytics event is
        // sent, and nothing is notified when the removal finishes.
        getChallengeViewModel().completeStep(latestLessonIdText(), lessonId, challengeId, step, "", false, null);
    }

    /**
     * A video goes full screen in IframeYoutubeActivity from where it stands; the orientation is
     * locked (14) until it comes back, and the pause that follows keeps the player.
     */
    @Override
    public final void onPlayVideo(Step.Video youtube) {
        pendingVideo = youtube;
        skipNextStop = true;
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        Intent intent = new Intent(requireContext(), IframeYoutubeActivity.class);
        // The current playback time goes under the "duration" extra, so the player can start where
        // the card left off.
        intent.putExtra("youtubeId", youtube.getYouTubeId());
        intent.putExtra("duration", youtube.getCurrentTime());
        startActivity(intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The float is autoboxed to a Float, which is Serializable. onViewCreated casts it back to
        // Float.
        outState.putSerializable("stepX", scrollPosition);
        // The Boolean list is copied into a boolean[] for the Bundle. An empty list writes
        // nothing, so a restore leaves the adapter's expansion states as they are.
        if (!stepsAdapter.getExpandedIndices().isEmpty()) {
            List expandedStates = stepsAdapter.getExpandedIndices();
            boolean[] expandedIndices = new boolean[expandedStates.size()];
            int size = expandedStates.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object value = expandedStates.get(position);
                position++;
                expandedIndices[index] = (Boolean) value;
                index++;
            }
            outState.putSerializable("ExpandedIndices", expandedIndices);
        }
    }

    /**
     * Writes both the view model and the "key-challenge-id" argument, so getChallengeId returns
     * the value from either source.
     */
    public final void setChallengeId(long value) {
        getChallengeViewModel().setCurrentChallengeId(value);
        getArgs().putLong("key-challenge-id", value);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Only a started challenge enables the switch here. refreshSteps later applies the full
        // rule, which also needs lessonEnabled and a ready lesson or a loaded program.
        viewStateToggle.setEnabled(getChallengeViewModel().isChallengeStarted());
    }

    public final void showLessonCompleteDialog(String name, boolean isEducator, boolean isAdmin) {
        String title = getString(com.bravelio.sprk.R.string.nice_job_name, name);
        // With an empty name, the same string is formatted with "" and every comma in the result
        // is removed, so the title has no dangling separator.
        if (name.length() == 0) {
            String emptyTitle = getString(com.bravelio.sprk.R.string.nice_job_name, "");
            title = StringsKt.replace(emptyTitle, ",", "", false);
        }
        AlertModalWithReceiver.Builder builder = new AlertModalWithReceiver.Builder(null);
        builder.setTitle(title);
        // Students get their own completion text, and educators or admins get the general one. The
        // only button is Close, with positive action 1.
        String message = getString(!isEducator && !isAdmin ? com.bravelio.sprk.R.string.you_have_completed_this_activity_student
                : com.bravelio.sprk.R.string.you_have_completed_this_activity);
        builder.setBody(message);
        String closeText = getString(com.bravelio.sprk.R.string.close);
        builder.setPositiveButtonText(closeText);
        builder.setPositiveAction(1);
        AlertDialogResultReceiver receiver = getChallengeViewModel().getAlertDialogResultReceiver();
        // The same receiver whose receiver is set to this fragment in onViewCreated.
        builder.setResultReceiver(receiver);
        builder.show(getChildFragmentManager());
    }

    @Override
    public final void onStop() {
        super.onStop();
        Context context = getContext();
        if (context != null) {
            // Sent on every stop. onPause has already unregistered this fragment's own
            // challengesReceiver, so only other listeners receive it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ContentManager.INTENT_CHALLENGES_UPDATED));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view never has a load in flight, so the guard is cleared in case an earlier view
        // was torn down mid-load.
        loadingProgram = false;
        AlertDialogResultReceiver receiver = getChallengeViewModel().getAlertDialogResultReceiver();
        receiver.setReceiver(this);
        LessonStepsViewModel viewModel = getChallengeViewModel();
        Activity activity = getActivity();
        // Records the activity's orientation for onResume to restore. -1, the platform's
        // unspecified orientation, is used when there is no activity.
        viewModel.setCurrentRequestedOrientation(activity != null ? activity.getRequestedOrientation() : -1);
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("ExpandedIndices");
            if (serializable != null) {
                LessonStepCardAdapter adapter = this.stepsAdapter;
                boolean[] expandedIndices = (boolean[]) serializable;
                // Rebuilds the adapter's Boolean list from the saved array. Lengths 0, 1 and more
                // build the same content in different list types, for example [true, false]
                // becomes a two-item list.
                int length = expandedIndices.length;
                List list;
                if (length != 0) {
                    if (length != 1) {
                        ArrayList values = new ArrayList<>(expandedIndices.length);
                        list = values;
                        for (boolean expanded : expandedIndices) {
                            values.add(Boolean.valueOf(expanded));
                        }
                    } else {
                        list = CollectionsKt.listOf(Boolean.valueOf(expandedIndices[0]));
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
                adapter.setExpandedIndices((List<Boolean>) list);
            }
        }
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("stepX");
            if (serializable != null) {
                scrollPosition = (Float) serializable;
            }
        }
        signInButton = (Button) view.findViewById(com.bravelio.sprk.R.id.sign_in_button);
        startLessonButton = (Button) view.findViewById(com.bravelio.sprk.R.id.start_lesson_button);
        stepCardRecyclerView = (RecyclerView) view.findViewById(com.bravelio.sprk.R.id.step_card_recycler_view);
        buttonSection = (ViewGroup) view.findViewById(com.bravelio.sprk.R.id.button_section);
        buttonGradient = view.findViewById(com.bravelio.sprk.R.id.button_gradient);
        viewStateToggle = (ThreeStateSwitch) view.findViewById(com.bravelio.sprk.R.id.view_state_toggle);
        progressSection = (ViewGroup) view.findViewById(com.bravelio.sprk.R.id.progress_section);
        lessonProgressBar = (ProgressBar) view.findViewById(com.bravelio.sprk.R.id.lesson_progress_bar);
        lessonProgressPercentage = (TextView) view.findViewById(com.bravelio.sprk.R.id.progress_percentage);
        createProgramButton = (ViewGroup) view.findViewById(com.bravelio.sprk.R.id.create_program_button);
        editorParent = (ViewGroup) view.findViewById(com.bravelio.sprk.R.id.editor_parent);
        stepsContainer = (ViewGroup) view.findViewById(com.bravelio.sprk.R.id.steps_container);
        editorWebView = (EditorWebView) view.findViewById(com.bravelio.sprk.R.id.editor_web_view);
        editorContainer = view.findViewById(com.bravelio.sprk.R.id.editor_container);
        runButton = view.findViewById(com.bravelio.sprk.R.id.start_button);
        // Each button gets its own LessonStepsClickListener tag. The create-program button is
        // optional in the layout, so its listener is only set when the view exists.
        signInButton.setOnClickListener(new LessonStepsClickListener(this, (byte) 3));
        startLessonButton.setOnClickListener(new LessonStepsClickListener(this, (byte) 0));
        ViewGroup createButton = createProgramButton;
        if (createButton != null) {
            createButton.setOnClickListener(new LessonStepsClickListener(this, (byte) 1));
        }
        viewStateToggle.setStateChangeListener(this);
        // The layout stays locked while a program runs (see setProgramRunning).
        viewStateToggle.setLocked(getEditorProgramViewModel().isRunning());
        stepCardRecyclerView.setAdapter(stepsAdapter);
        stepsAdapter.setParentRecyclerView(stepCardRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL, so the cards stack top to bottom.
        layoutManager.setOrientation(1);
        stepCardRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = stepCardRecyclerView.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator;
        if (itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        } else {
            simpleItemAnimator = null;
        }
        // Change animations are disabled and the change duration is 0, so redrawing a card does
        // not cross-fade or flicker.
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        RecyclerView.ItemAnimator itemAnimator1 = stepCardRecyclerView.getItemAnimator();
        if (itemAnimator1 != null) {
            itemAnimator1.setChangeDuration(0);
        }
        // The run button and layout switch start hidden. refreshSteps and dismissStartStopOverlay
        // decide when to show them.
        runButton.setVisibility(View.INVISIBLE);
        viewStateToggle.setVisibility(View.INVISIBLE);
        Context context = requireContext();
        boolean lessonStarted = getChallengeViewModel().isChallengeStarted();
        boolean lessonReady = isLessonReady();
        EditorLayout initialLayout;
        if (ContextUtils.isTablet(context) && lessonStarted && lessonReady) {
            initialLayout = EditorLayout.SPLIT;
        } else {
            initialLayout = EditorLayout.FULL_STEPS;
        }
        EditorsViewModel editorsViewModel = getEditorsViewModel();
        // The editor view model's layout is seeded only once, so recreating the view keeps the
        // layout already chosen. SPLIT needs ContextUtils.isTablet to be true and the lesson both started
        // and ready.
        if (!editorsViewModel.isViewStateSet()) {
            editorsViewModel.setViewStateSet(true);
            editorsViewModel.setViewState(initialLayout);
        }
        // The observers below are registered on every view creation and tied to the owner returned
        // by getViewLifecycleOwner().
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LessonStepsCoroutine(this, null, (byte) 1));
        // Each response of the steps view model goes to its BranchHandler kind.
        LiveData stepCompleting = getChallengeViewModel().getStepCompleting();
        LifecycleOwner owner = getViewLifecycleOwner();
        BranchHandler observer = new BranchHandler(this, (byte) 2);
        // Every observer is wrapped the same way. Only the BranchHandler tag differs, and that tag
        // selects which response each one handles.
        stepCompleting.observe(owner, new ObserverWrapper(observer, (byte) 13));
        LiveData prepareLessonDetail = classViewModelLazy.getValue().getPrepareLessonDetail();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        BranchHandler observer1 = new BranchHandler(this, (byte) 3);
        prepareLessonDetail.observe(owner1, new ObserverWrapper(observer1, (byte) 13));
        LiveData stepCompletingProgress = getChallengeViewModel().getStepCompletingProgress();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        BranchHandler observer2 = new BranchHandler(this, (byte) 4);
        stepCompletingProgress.observe(owner2, new ObserverWrapper(observer2, (byte) 13));
        LiveData stepInProgress = getChallengeViewModel().getStepInProgress();
        LifecycleOwner owner3 = getViewLifecycleOwner();
        BranchHandler observer3 = new BranchHandler(this, (byte) 5);
        stepInProgress.observe(owner3, new ObserverWrapper(observer3, (byte) 13));
        LiveData stepCompleted = getChallengeViewModel().getStepCompleted();
        LifecycleOwner owner4 = getViewLifecycleOwner();
        BranchHandler observer4 = new BranchHandler(this, (byte) 6);
        stepCompleted.observe(owner4, new ObserverWrapper(observer4, (byte) 13));
        LiveData refreshDataResponse = getChallengeViewModel().getRefreshDataResponse();
        LifecycleOwner owner5 = getViewLifecycleOwner();
        BranchHandler observer5 = new BranchHandler(this, (byte) 7);
        refreshDataResponse.observe(owner5, new ObserverWrapper(observer5, (byte) 13));
        LiveData removeProgramCompleted = getChallengeViewModel().getRemoveProgramCompleted();
        LifecycleOwner owner6 = getViewLifecycleOwner();
        BranchHandler observer6 = new BranchHandler(this, (byte) 8);
        removeProgramCompleted.observe(owner6, new ObserverWrapper(observer6, (byte) 13));
        LiveData preferredRobotType = getChallengeViewModel().getPreferredRobotType();
        LifecycleOwner owner7 = getViewLifecycleOwner();
        BranchHandler observer7 = new BranchHandler(this, (byte) 11);
        preferredRobotType.observe(owner7, new ObserverWrapper(observer7, (byte) 13));
        LiveData startChallengeComplete = getChallengeViewModel().getStartChallengeComplete();
        LifecycleOwner owner9 = getViewLifecycleOwner();
        BranchHandler observer9 = new BranchHandler(this, (byte) 13);
        startChallengeComplete.observe(owner9, new ObserverWrapper(observer9, (byte) 13));
        LiveData findProgramsResponse = getChallengeViewModel().getFindProgramsResponse();
        LifecycleOwner owner10 = getViewLifecycleOwner();
        BranchHandler observer10 = new BranchHandler(this, (byte) 14);
        findProgramsResponse.observe(owner10, new ObserverWrapper(observer10, (byte) 13));
        LiveData programFileResponse = getChallengeViewModel().getProgramFileResponse();
        LifecycleOwner owner11 = getViewLifecycleOwner();
        BranchHandler observer11 = new BranchHandler(this, (byte) 0);
        programFileResponse.observe(owner11, new ObserverWrapper(observer11, (byte) 13));
        LiveData createProgramResponse = getChallengeViewModel().getCreateProgramResponse();
        LifecycleOwner owner12 = getViewLifecycleOwner();
        BranchHandler observer12 = new BranchHandler(this, (byte) 1);
        createProgramResponse.observe(owner12, new ObserverWrapper(observer12, (byte) 13));
        // Logs the steps screen to analytics each time the view is created.
        AnalyticsService.track(new AnalyticsScreen(requireContext(), "activity steps", null));
    }

    /**
     * The program details are written into the arguments before resetSensorDataPageAndToggles so the editor picks them up.
     * This calls super.loadProgram directly and skips the checks in this class's loadProgram.
     */
    public final void loadProgramFile(ProgramFile programFile, Long programId) {
        this.lessonEnabled = true;
        getArgs().putBoolean(EditorConstants.INSTANCE.getEXTRA_LOAD_TUTORIAL(), false);
        getArgs().putSerializable(EditorConstants.INSTANCE.getEXTRA_CANVAS_TYPE(), programFile.getCanvasType());
        getArgs().putIntArray(EditorConstants.INSTANCE.getEXTRA_ROBOT_TYPES(), ProgramRobotTypesKt.toIntArray(programFile.getRobotTypes()));
        getArgs().putString(EditorConstants.INSTANCE.getEXTRA_USER_PROGRAM_FILE_CWIST_ID(), programFile.getIdentifier());
        EditorWebView editorWebView = this.editorWebView;
        if (editorWebView != null) {
            // The web view switches to the text editor only for a TEXT canvas, and to the block
            // editor for every other canvas type.
            editorWebView.setIsTextEditor(programFile.getCanvasType() == CanvasType.TEXT);
        }
        resetSensorDataPageAndToggles();
        EditorsViewModel viewModel = getEditorsViewModel();
        // The id is normalized only for the log line, so 0 or a negative id shows as null.
        if (programId == null || programId.longValue() <= 0L) {
            programId = null;
        }
        Timber.d("loadProgramFile - programId: " + programId);
        viewModel.setProgramFile(programFile);
        super.loadProgram();
    }

    @Override
    public final boolean loadProgram() {
        // Without a context nothing is loaded. The call is logged to Crashlytics and false is
        // returned.
        if (getContext() == null) {
            FirebaseCrashlytics.getInstance().log("E/LessonStepsFragment not attached to context");
            return false;
        }
        Lesson lesson = getEditorsViewModel().getLessonDetails();
        // A load starts only when no program is loaded, lesson details exist, no load is in flight
        // and the IDE reports ready. If any condition fails, false is returned without changing
        // the guard.
        if (!getEditorProgramViewModel().getHasLoadedProgram() && lesson != null && !loadingProgram && getEditorProgramViewModel().getIdeIsReady()) {
            Challenge challenge = this.challenge;
            if (challenge == null) {
                loadingProgram = false;
                return false;
            }
            loadingProgram = true;
            try {
                resetSensorDataPageAndToggles();
                String challengeProgram = challenge.getAttachedProgramIdentifier();
                // The challenge's attached program comes first and is looked up through
                // findPrograms. The lesson's default URL is only used when the challenge has no
                // attached program.
                if (challengeProgram != null && !CharSequenceSearchKt.isBlankText(challengeProgram)) {
                    LessonStepsViewModel viewModel = getChallengeViewModel();
                    String challengeProgram1 = challenge.getAttachedProgramIdentifier();
                    viewModel.findPrograms(challengeProgram1);
                    return true;
                }
                String lessonProgram = lesson.getDefaultProgramFileUrl();
                if (lessonProgram != null && !CharSequenceSearchKt.isBlankText(lessonProgram)) {
                    ProgramFile programFile = getEditorsViewModel().getProgramFile();
                    Context context = getContext();
                    String programName;
                    if (context != null) {
                        programName = ProgramAssociationUtils.getAttachedProgramDefaultName(context, lesson);
                    } else {
                        programName = "";
                    }
                    Context context1 = getContext();
                    String programDescription = context1 != null ? ProgramAssociationUtils.getAttachedProgramDefaultDescription(context1, lesson) : "";
                    if (programFile == null) {
                        LessonStepsViewModel viewModel = getChallengeViewModel();
                        String lessonProgram1 = lesson.getDefaultProgramFileUrl();
                        // Already checked as non-blank above, so this null check cannot fail here.
                        Objects.requireNonNull(lessonProgram1);
                        viewModel.downloadProgramFileFromUrl(lessonProgram1, programName, programDescription, challenge, false, false);
                        return true;
                    }
                    // The open file comes back as a program under the lesson's name and description,
                    // through the same handler as a downloaded one.
                    Program program = new Program();
                    program.setCanvasType(programFile.getCanvasType());
                    program.setTitle(programName);
                    if (!CharSequenceSearchKt.isBlankText(programDescription)) {
                        program.setDescription(programDescription);
                    }
                    program.setProgramFile(programFile);
                    new BranchHandler(this, (byte) 0).invoke(new ProgramFileResponse(true, program, true, true, false, false, null));
                    return true;
                }
            } catch (Throwable e) {
                FirebaseCrashlytics.getInstance().log("E/LessonStepsFragment error loading program");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Reached when neither program source exists or loading threw, so the guard is
            // released for the next attempt.
            loadingProgram = false;
        }
        return false;
    }

    /**
     * Returns the visibility the caller uses for the progress section. While the challenge has not
     * started, it returns INVISIBLE and the start button shows. Once started, it returns VISIBLE
     * and the start section is hidden.
     */
    public final int updateButtonVisibility(boolean signedIn, boolean lessonStarted) {
        int createVisibility = View.GONE;
        if (signedIn) {
            if (!lessonStarted) {
                // The sign-in button is set GONE on every path of this method.
                signInButton.setVisibility(View.GONE);
                startLessonButton.setVisibility(View.VISIBLE);
                buttonSection.setVisibility(View.VISIBLE);
                buttonGradient.setVisibility(View.VISIBLE);
                ViewGroup createButton = createProgramButton;
                if (createButton != null) {
                    createButton.setVisibility(View.VISIBLE);
                }
                return View.INVISIBLE;
            }
            signInButton.setVisibility(View.GONE);
            startLessonButton.setVisibility(View.GONE);
            buttonSection.setVisibility(View.GONE);
            buttonGradient.setVisibility(View.GONE);
            ViewGroup createButton = createProgramButton;
            if (createButton != null) {
                if ((!lessonEnabled || !isLessonReady() && !getEditorProgramViewModel().getHasLoadedProgram()) && !hideCreateProgram) {
                    Context context = getContext();
                    if (context == null) {
                        context = SprkApplication.getInstance();
                    }
                    // The create-program button appears only under all of these: the lesson is
                    // disabled, or not ready while no program is loaded; hideCreateProgram is off; and
                    // ContextUtils.isTablet is true for the context.
                    if (ContextUtils.isTablet(context)) {
                        createVisibility = View.VISIBLE;
                    }
                }
                createButton.setVisibility(createVisibility);
                return View.VISIBLE;
            }
        } else {
            // The signed-out branch ignores the lessonStarted argument and asks the view model
            // directly.
            boolean started = getChallengeViewModel().isChallengeStarted();
            if (!started) {
                signInButton.setVisibility(View.GONE);
                startLessonButton.setVisibility(View.VISIBLE);
                buttonSection.setVisibility(View.VISIBLE);
                buttonGradient.setVisibility(View.VISIBLE);
                ViewGroup createButton = createProgramButton;
                if (createButton != null) {
                    createButton.setVisibility(View.VISIBLE);
                }
                return View.INVISIBLE;
            }
            signInButton.setVisibility(View.GONE);
            startLessonButton.setVisibility(View.GONE);
            buttonSection.setVisibility(View.GONE);
            buttonGradient.setVisibility(View.GONE);
            ViewGroup createButton = createProgramButton;
            if (createButton != null) {
                if ((!lessonEnabled || !isLessonReady() && !getEditorProgramViewModel().getHasLoadedProgram()) && !hideCreateProgram) {
                    Context context = getContext();
                    if (context == null) {
                        context = SprkApplication.getInstance();
                    }
                    if (ContextUtils.isTablet(context)) {
                        createVisibility = View.VISIBLE;
                    }
                }
                createButton.setVisibility(createVisibility);
            }
        }
        return View.VISIBLE;
    }

    /**
     * Works only when the fragment is added and a context and lesson exist. With full set, it also re-sorts
     * answers and steps.
     */
    public final void refreshSteps(boolean full) {
        if (isAdded() && getContext() != null) {
            Lesson lesson = getEditorsViewModel().getLessonDetails();
            if (lesson != null) {
                boolean signedIn = isSignedIn();
                LessonStepCardAdapter adapter = this.stepsAdapter;
                // The adapter is redrawn only when either flag actually changes. The first is true
                // when signed in, otherwise it is whether the lesson has started.
                if (signedIn) {
                    // When signed in, both arguments of setIsSignedIn come from live sign-in and
                    // instructor checks.
                    boolean signedInNow = isSignedIn();
                    boolean accountFlag = AccountManager.INSTANCE.isInstructorSync();
                    adapter.setIsSignedIn(signedInNow, accountFlag);
                } else {
                    boolean started = getChallengeViewModel().isChallengeStarted();
                    boolean accountFlag = AccountManager.INSTANCE.isInstructorSync();
                    adapter.setIsSignedIn(started, accountFlag);
                }
                if (full) {
                    // The adapter sorts the answers and steps, and seeds the expansion states only
                    // when none exist, so states restored in onViewCreated are not overwritten.
                    stepsAdapter.setLesson(lesson, this.challenge, (List<ChallengeAnswer>) this.answers);
                }
                Context context = getContext();
                if (context == null) {
                    context = SprkApplication.getInstance();
                }
                // The layout switch is shown on tablets and never hidden here, so it stays as
                // onViewCreated left it on phones.
                if (ContextUtils.isTablet(context)) {
                    viewStateToggle.setVisibility(View.VISIBLE);
                }
                // The toggle needs the lesson enabled and started, plus either a ready lesson or
                // a loaded program.
                boolean programLoaded = getEditorProgramViewModel().getHasLoadedProgram();
                viewStateToggle.setEnabled(lessonEnabled && getChallengeViewModel().isChallengeStarted() && (isLessonReady() || programLoaded));
                int progressVisibility = updateButtonVisibility(isSignedIn(), getChallengeViewModel().isChallengeStarted());
                // On a phone with the editor showing, the progress section is hidden. On a tablet
                // it follows the visibility returned above.
                if (isEditorVisible()) {
                    runButton.setVisibility(programLoaded ? View.VISIBLE : View.INVISIBLE);
                    Context context1 = getContext();
                    if (context1 == null) {
                        context1 = SprkApplication.getInstance();
                    }
                    boolean largeDevice = ContextUtils.isTablet(context1);
                    if (largeDevice) {
                        progressSection.setVisibility(progressVisibility);
                    } else {
                        progressSection.setVisibility(View.INVISIBLE);
                    }
                    setupToolbarMenu(getToolbar());
                } else {
                    runButton.setVisibility(View.INVISIBLE);
                    progressSection.setVisibility(progressVisibility);
                    setupToolbarMenu(getToolbar());
                }
                if (progressVisibility == View.VISIBLE) {
                    Challenge challenge = this.challenge;
                    Integer progress;
                    int progressValue;
                    // A missing challenge or a null progression shows as 0 in both the bar and the
                    // percentage text.
                    if (challenge != null && (progress = challenge.getProgression()) != null) {
                        progressValue = progress;
                    } else {
                        progressValue = 0;
                    }
                    lessonProgressBar.setProgress(progressValue);
                    Challenge challenge1 = this.challenge;
                    Integer progress1;
                    int progressValue1;
                    if (challenge1 != null && (progress1 = challenge1.getProgression()) != null) {
                        progressValue1 = progress1;
                    } else {
                        progressValue1 = 0;
                    }
                    lessonProgressPercentage.setText(
                            getString(com.bravelio.sprk.R.string.progress_percentage, Integer.valueOf(progressValue1)));
                }
                EditorLayout layout = this.editorLayout;
                // Pane visibility follows the layout: FULL_EDITOR hides the steps, FULL_STEPS
                // hides the editor and SPLIT shows both.
                switch (layout) {
                    case FULL_EDITOR:
                        editorContainer.setVisibility(View.VISIBLE);
                        stepsContainer.setVisibility(View.GONE);
                        break;
                    case SPLIT:
                        editorContainer.setVisibility(View.VISIBLE);
                        stepsContainer.setVisibility(View.VISIBLE);
                        break;
                    case FULL_STEPS:
                        editorContainer.setVisibility(View.GONE);
                        stepsContainer.setVisibility(View.VISIBLE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (isEditorVisible()) {
                    // The block canvas orientation chosen in the settings.
                    ScreenOrientation orientation = unnamed.PrefsManager.getEditorLayout();
                    String editorOrientation = "landscape";
                    // DEFAULT picks portrait when the web view is narrower than it is tall. For
                    // example, 800 by 1200 px gives portrait. A missing web view counts as 0 by 0
                    // and stays landscape.
                    switch (orientation) {
                        case DEFAULT:
                            {
                                View editorView = this.editorWebView;
                                int height = editorView != null ? editorView.getHeight() : 0;
                                View editorView1 = this.editorWebView;
                                if ((editorView1 != null ? editorView1.getWidth() : 0) < height) {
                                    editorOrientation = "portrait";
                                }
                                break;
                            }
                        case LANDSCAPE:
                            break;
                        case PORTRAIT:
                            editorOrientation = "portrait";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    getEditorProgramViewModel().fireSetLayout(editorOrientation);
                }
            }
        }
    }

    public final void checkProgramEdit(Program sampleProgram, kotlin.jvm.functions.Function1<ProgramFile, kotlin.Unit> callback) {
        // Builds a confirmation message for the user's own public or in-review programs. Other
        // programs get no message.
        ProgramRequestType kind = sampleProgram.getProgramRequestType();
        ProgramRequestType userProgram = ProgramRequestType.MY;
        String message;
        if (kind == userProgram && sampleProgram.getStatus() == Program.Status.PUBLIC) {
            message = getString(com.bravelio.sprk.R.string.confirm_changes_my_programs_public);
        } else if (sampleProgram.getProgramRequestType() == userProgram && sampleProgram.getStatus() == Program.Status.IN_REVIEW) {
            message = getString(com.bravelio.sprk.R.string.confirm_changes_my_programs_in_review);
        } else {
            message = null;
        }
        ProgramFile programFile = sampleProgram.getProgramFile();
        // Without a program file nothing happens, and the callback is not invoked.
        if (programFile == null) {
            return;
        }
        // When a confirmation message applies, the method returns here and the callback is not
        // invoked.
        if (message != null && !CharSequenceSearchKt.isBlankText(message)) {
            Context context = requireContext();
            context.getString(com.bravelio.sprk.R.string.continue_editing);
            context.getString(com.bravelio.sprk.R.string.continue_str);
            context.getString(com.bravelio.sprk.R.string.cancel);
            return;
        }
        callback.invoke(programFile);
    }

    /** The layout toggle is locked while a program runs. */
    @Override
    public final void setProgramRunning(boolean isRunning) {
        super.setProgramRunning(isRunning);
        if (getActivity() != null) {
            // Posted to the UI thread because the switch is a view, and this may be called from
            // another thread.
            getActivity().runOnUiThread(() -> setViewStateLocked(isRunning));
        }
    }

    public final void setViewStateLocked(boolean locked) {
        ThreeStateSwitch toggle = viewStateToggle;
        if (toggle != null) {
            toggle.setLocked(locked);
        }
    }

    @Override
    public final void showMediaChooser(Intent intent, MediaChoiceListener uploader, UploadUtils.MediaVerifiedListener listener) {
        // A null listener clears both saved references. A later handleImagePicked then finds both
        // null and shows the upload error dialog.
        if (listener != null) {
            photoUploader = uploader;
            this.uploadListener = listener;
            if (intent.getIntExtra("request_code", 0) == 42) {
                PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE);
                videoPicker.launch(request);
                return;
            }
            PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
            imagePicker.launch(request);
            return;
        }
        photoUploader = null;
        this.uploadListener = null;
    }

    /** Stops the spoken step and pauses the player; the speaking card is redrawn stopped. */
    public final void stopTextToSpeech() {
        TextToSpeech tts = this.textToSpeech;
        if (tts != null) {
            tts.stop();
        }
        MediaPlayer player = this.mediaPlayer;
        // The player is paused rather than stopped, so it can resume from the same position. Only
        // onDestroy stops and releases it.
        if (player != null && player.isPlaying()) {
            Timber.d("onStopTestToSpeech - mMediaPlayer stop");
            MediaPlayer player1 = this.mediaPlayer;
            if (player1 != null) {
                player1.pause();
            }
        }
        this.stepsAdapter.onPauseTextToSpeech();
    }

    /** The toolbar's back: on a phone the editor gives way to the steps; otherwise the screen is left. */
    public final void onNavigateBack() {
        if (isEditorVisible()) {
            RobotManager robotManager = RobotManager.INSTANCE;
            // A running program is stopped before the editor is left or the screen closes.
            if (getEditorProgramViewModel().isRunning()) {
                RobotManager.INSTANCE.stopProgram();
            }
        }
        editorRequested = true;
        // On a tablet, back leaves the screen even while the editor shows. Only phones fall back
        // to the steps layout.
        if (!ContextUtils.isTablet(requireContext()) && isEditorVisible()) {
            EditorsViewModel viewModel = getEditorsViewModel();
            EditorLayout layout = EditorLayout.FULL_STEPS;
            viewModel.setViewState(layout);
            viewStateToggle.setState(layout.toCode());
            return;
        }
        executeBackButtonPress();
    }

    @Override
    public final void onSaveProgram(ProgramFile programFile) {
        // With answerOverride set, the base save is skipped. A non-null file is removed from the
        // challenge, and a null file is ignored.
        if (answerOverride) {
            if (programFile != null) {
                LessonStepsViewModel viewModel = getChallengeViewModel();
                Challenge challenge = this.challenge;
                viewModel.removeProgramFromChallenge(challenge, programFile);
            }
            return;
        }
        super.onSaveProgram(programFile);
    }

    @Override
    public final void setAdvancedCanvas(boolean isFullScreen) {
        // The first call only records that the state was reported, whatever its value. Later calls
        // show a toast only while the editor is visible and the host is a BaseActivity.
        if (advancedCanvasReported) {
            if (isEditorVisible()) {
                FragmentActivity hostActivity = getActivity();
                BaseActivity activity;
                if (hostActivity instanceof BaseActivity) {
                    activity = (BaseActivity) hostActivity;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    int titleRes;
                    int iconRes;
                    if (isFullScreen) {
                        titleRes = com.bravelio.sprk.R.string.title_canvas_expanded;
                        iconRes = com.bravelio.sprk.R.drawable.icon_canvas_expanded;
                    } else {
                        titleRes = com.bravelio.sprk.R.string.title_canvas_collapsed;
                        iconRes = com.bravelio.sprk.R.drawable.icon_canvas_collapsed;
                    }
                    ContextUtils.showToast(activity, titleRes, iconRes);
                }
            }
            return;
        }
        advancedCanvasReported = true;
    }

    @Override
    public final void onProgramLoaded() {
        // The guard is cleared before the base class runs. The view update then runs on the main
        // thread, like the error path but with a different task tag.
        loadingProgram = false;
        super.onProgramLoaded();
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new StepsViewTask(this, (byte) 1));
        }
    }
}
