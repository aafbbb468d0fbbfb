/*
 * Serves as the base of a screen that hosts a web-based program editor and turns the editor's
 * callbacks into robot commands, sounds and analytics. Editor state lives in a KeyboardBridge view
 * model reached through toyViewModelDelegate, and its webBridge calls back into the page with
 * callEditorFunction, for example to stream ambient light and color readings. Robot calls go
 * through RobotManager and the toy held in ToyConnectionState, and many are dropped unless the
 * manager is initialized or ready and a toy is present. onViewCreated must run before
 * getBaseActivity or the editor view is used. onResume registers the fragment in
 * RobotManager.programListeners until onDestroyView removes it, and subclasses supply
 * setRunningState, which the run, stop and error paths switch.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.eclipsesource.v8.V8Array;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPerformLegActionCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasStopAllAudioCommand;
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.ProgramRobotTypesKt;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.widget.EditorWebView;
import com.bravelio.sprk.widget.RunProgramButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import timber.log.Timber;
import androidx.lifecycle.LifecycleOwnerKt;
import timber.log.Timber.Forest;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.ui.editors.BaseEditorFragment;

public abstract class EditorFragment2 extends BaseFragment implements Heartbeat, DriveController, EditorCallbacks, ShortTripleConsumer, EditorBridgeListener, SensorListener {
    public BaseActivity baseActivity;
    public EditorWebView editorWebView;
    /**
     * Lazily resolves the EditorsViewModel returned by getEditorViewModel.
     */
    public final LazyValue editorViewModelDelegate = new LazyValue(new ViewModelFactory2(this, (byte) 2));
    /**
     * Resolves the KeyboardBridge that holds the web bridge, the session registry and the load
     * flags.
     */
    public final ViewModelLazyDelegate toyViewModelDelegate;
    public boolean pendingRefresh;
    public Toolbar toolbar;
    public RunProgramButton runProgramButton;

    public EditorFragment2() {
        // One lazy handle is built first and is shared by both factories and the initializer
        // below, so all of them draw on the same source.
        LazyHandle secondaryConstructor = ClientConnectionBase.lazy(new DispatchFactory2(new DispatchFactory2(this, (byte) 0), (byte) 1));
        KotlinClassRef jcls = ClassReferences.getOrCreateKotlinClass(KeyboardBridge.class);
        ViewModelFactory viewModelFactory = new ViewModelFactory(secondaryConstructor, (byte) 0);
        ViewModelFactory viewModelFactory2 = new ViewModelFactory(secondaryConstructor, (byte) 1);
        // The delegate is keyed by the KeyboardBridge class reference, and getKeyboardBridge casts
        // its value to that type.
        this.toyViewModelDelegate = new ViewModelLazyDelegate(jcls, viewModelFactory, new ViewModelInitializer(this, secondaryConstructor, (byte) 0), viewModelFactory2);
    }

    @Override
    public final void onEditorClosing() {
        isClosing = true;
        KeyboardBridge keyBridge = getKeyboardBridge();
        EditorWebInterface editorWebInterface = keyBridge.webBridge;
        if (editorWebInterface != null) {
            // The modal is hidden while the bridge is still alive, because the bridge is destroyed
            // just below.
            editorWebInterface.callEditorFunction("hideModal");
        }
        editorWebInterface = keyBridge.webBridge;
        if (editorWebInterface != null) {
            // The listener is cleared before destroy and the field is nulled after it, so later
            // webBridge null checks in this class skip their editor calls.
            editorWebInterface.listener = null;
            editorWebInterface.destroy();
        }
        keyBridge.webBridge = null;
        SessionRegistry sessionRegistry = keyBridge.sessionRegistry;
        // isActive and generation change together under the registry lock, so a reader holding
        // that lock never sees one of them updated without the other.
        synchronized (sessionRegistry.lock) {
            sessionRegistry.isActive = false;
            sessionRegistry.generation++;
        }
    }

    @Override
    public final void setToolbarState(boolean isVisible) {
    }

    @Override
    public final void playRawSound(String str) {
        SpeechAndSoundPlayer.INSTANCE.playRawResource(this.requireContext(), str, null, null);
    }

    @Override
    public final void onEditorHidden() {
        // Unlike onEditorClosing, this destroys the bridge but keeps its reference and listener,
        // and it sets isClosing only after the registry is deactivated.
        KeyboardBridge keyBridge = getKeyboardBridge();
        EditorWebInterface editorWebInterface = keyBridge.webBridge;
        if (editorWebInterface != null) {
            editorWebInterface.destroy();
        }
        SessionRegistry sessionRegistry = keyBridge.sessionRegistry;
        synchronized (sessionRegistry.lock) {
            sessionRegistry.isActive = false;
            sessionRegistry.generation++;
        }
        isClosing = true;
    }

    @Override
    public final void onSessionUpdate(long subState, String rawJson) {
        // Passes false as the last flag, whereas onSessionTick passes true with no JSON.
        getKeyboardBridge().sessionRegistry.update(subState, rawJson, false);
    }

    @Override
    public final void postTask(String taskName, String payload) {
        Activity activity = this.getActivity();
        if (activity != null) {
            // The task runs later on the UI thread; if the fragment has no activity, the task is
            // dropped.
            activity.runOnUiThread(new TaskRunner2(taskName, payload, this, (byte) 2));
        }
    }

    @Override
    public final void onClose() {
        this.setRunningState(false);
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            Activity activity = this.getActivity();
            if (activity != null) {
                // Losing focus unloads the program through UnloadProgramTask variant 0 on the UI
                // thread; gaining focus does nothing.
                activity.runOnUiThread(new UnloadProgramTask(this, (byte) 0));
            }
        }
    }

    @Override
    public final void onRegisterSoftwareButton(V8Array data) {
        Forest logger = Timber.Forest;
        // length stays null when no array was sent, so the log prints null instead of failing.
        Integer length = data != null ? Integer.valueOf(data.length()) : null;
        logger.info("BaseEditorFragment.onRegisterSoftwareButton: " + data + " length: " + length);
    }

    @Override
    public final void onRuntimeError(String message) {
        message.getClass();
        // Passes -1 for both line and error because only a message is available; unlike
        // reportRuntimeError, the running state is left unchanged and the camera path is not
        // taken.
        getKeyboardBridge().reportRuntimeError(-1, -1, message);
    }

    @Override
    public final void onSessionTick(long timeRemaining) {
        getKeyboardBridge().sessionRegistry.update(timeRemaining, null, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in onResume.
        RobotManager.programListeners.remove(this);
    }

    public final BaseActivity getBaseActivity() {
        BaseActivity baseActivity = this.baseActivity;

        if (baseActivity != null) {
            return baseActivity;
        } else {
            NullSafety.throwUninitializedPropertyAccessException("baseActivity");
            throw null;
        }
    }

    public final KeyboardBridge getKeyboardBridge() {
        return (KeyboardBridge) toyViewModelDelegate.getValue();
    }

    public final EditorsViewModel getEditorViewModel() {
        return (EditorsViewModel) editorViewModelDelegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList list = RobotManager.programListeners;
        // Removing before adding keeps at most one entry for this fragment and moves that entry to
        // the end of the list.
        list.remove(this);
        list.add(this);
    }

    public abstract void setRunningState(boolean running);

    /**
     * On the camera editor without a connected robot, only the camera action runs. Otherwise the
     * keyboard is hidden first. Then either a loaded program is stopped or pending editor code is
     * requested.
     */
    public final void refreshEditorState() {
        if (!getBaseActivity().isRobotConnected() && this instanceof EditorCameraFragment) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                // The camera action runs on the UI thread; with no activity, nothing happens at
                // all.
                activity.runOnUiThread(new CameraActionRunnable((EditorCameraFragment) this, (byte) 0));
                return;
            }
        } else {
            FragmentActivity hostActivity = this.getActivity();
            final View decorView;
            if (hostActivity != null) {
                decorView = hostActivity.getWindow().getDecorView();
                // Looks up the input method service by its context name; requireNonNull throws if
                // it is absent, and then the soft keyboard is hidden from the decor view's window.
                Object service = hostActivity.getSystemService("input_method");
                Objects.requireNonNull(service);
                ((InputMethodManager) service).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
            }
            // A loaded program with a connected robot is stopped: the subclass is told it is not
            // running, and the robot program is stopped only if RobotManager is initialized.
            if (getKeyboardBridge().isLoaded && getBaseActivity().isRobotConnected()) {
                setRunningState(false);
                if (RobotManager.isInitialized()) {
                    RobotManager.stopProgram();
                }
                // This check needs both the subclass flag and the tutorial extra set in the
                // arguments.
                if (shouldShowSensorOnboarding() && getSafeArguments().getBoolean(IntentExtras.EXTRA_LOAD_TUTORIAL, false)) {
                    PrefsManager prefsManager = PrefsManager.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    SharedPreferences sharedPreferences = SprkApplication.getInstance().getSharedPreferences("com.bravelio.sprk.PREFS", 0);
                    if (sharedPreferences != null) {
                        sharedPreferences.getBoolean("key-has-sensor-data-onboarding-already-been-shown", false);
                        return;
                    }
                }
            } else if (getKeyboardBridge().hasPendingChanges && getKeyboardBridge().isBridgeReady) {
                EditorWebInterface editorWebInterface = getKeyboardBridge().webBridge;
                if (editorWebInterface != null) {
                    editorWebInterface.callEditorFunction("requestCode");
                }
                // Without a robot the code is still requested, but the running state stays off.
                if (getBaseActivity().isRobotConnected()) {
                    setRunningState(true);
                }
            }
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity hostActivity = this.getActivity();
        hostActivity.getClass();
        // The host must be a BaseActivity, since any other activity fails this cast, and
        // getBaseActivity relies on this assignment.
        baseActivity = (BaseActivity) hostActivity;
        View view2 = view.findViewById(R.id.toolbar);
        view2.getClass();
        toolbar = (Toolbar) view2;
        View view3 = view.findViewById(R.id.editor_web_view);
        view3.getClass();
        editorWebView = (EditorWebView) view3;
        // The program id and robot types from the arguments reach the view model before the web
        // view is attached.
        String string = this.getSafeArguments().getString(IntentExtras.EXTRA_USER_PROGRAM_FILE_CWIST_ID);
        List list = ProgramRobotTypesKt.toRobotTypeList(getSafeArguments().getIntArray(IntentExtras.EXTRA_ROBOT_TYPES));
        getEditorViewModel().saveProgram(string, list);
        KeyboardBridge editorsViewModel2 = this.getKeyboardBridge();
        if (editorWebView != null) {
            EditorWebView editorsViewModel3 = editorWebView;
            // The editor web view is attached to the bridge, marked as not a text editor, and
            // given this fragment's web client before the coroutine starts.
            editorsViewModel2.attachView(editorsViewModel3);
            if (editorWebView != null) {
                EditorWebView editorsViewModel4 = editorWebView;
                editorsViewModel4.setIsTextEditor(false);
                if (editorWebView != null) {
                    EditorWebView editorsViewModel5 = editorWebView;
                    editorsViewModel5.setWebViewClient(new TypedWebViewClient(this, (byte) 1));
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this, null, (byte) 5));
                    return;
                }
                NullSafety.throwUninitializedPropertyAccessException("editorWebView");
                throw null;
            }
            NullSafety.throwUninitializedPropertyAccessException("editorWebView");
            throw null;
        }
        NullSafety.throwUninitializedPropertyAccessException("editorWebView");
        throw null;
    }

    @Override
    public final void onProgramLoaded(Program2 program) {
    }

    @Override
    public final void onProgramStarted(String programSource) {
        // The start is tracked before the view model restores the program and before the activity
        // tries to run the source.
        AnalyticsService.track(new AnalyticsEvent(requireContext(), "program started", null));
        getEditorViewModel().restoreCurrentProgram();
        RobotRequestResult result = getBaseActivity().startProgram(programSource);
        // A null result ends the method; NO_ROBOT unloads through UnloadProgramTask variant 1, and
        // any other result goes to CallbackDispatchRunnable variant 7 on the UI thread.
        if (result != null) {
            if (result == RobotRequestResult.NO_ROBOT) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new UnloadProgramTask(this, (byte) 1));
                }
            } else {
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new CallbackDispatchRunnable(this, result, (byte) 7));
                }
            }
        }
    }

    @Override
    public final void onElementRect(EditorWebView.ElementRect elementRect) {
    }

    @Override
    public final void onDriveChanged(boolean z) {
        Timber.i("BaseEditorFragment.drive: " + z);
    }

    @Override
    public final void setAmbientLightSensor(boolean enabled) {
        if (enabled) {
            // The fragment stays in pendingCommands while ambient light streams and is removed
            // when streaming stops; streaming is toggled in both cases.
            RobotManager.pendingCommands.add(this);
        } else {
            RobotManager.pendingCommands.remove(this);
        }

        RobotManager.setAmbientLightStreaming(enabled);
    }

    @Override
    public final void playAudio(String name) {
        RobotManager.playAudioByName(name);
    }

    @Override
    public final void playAnimation(String name) {
        RobotManager manager = RobotManager.INSTANCE;
        // Animations need a ready manager and a connected toy; otherwise the call is ignored.
        if (manager.isReady()) {
            Toy toy = ToyConnectionState.toy;
            if (toy != null) {
                ToyHelper.playAnimationByName(toy, name, manager);
            }
        }
    }

    @Override
    public final void setColorSensor(boolean enabled) {
        if (enabled) {
            // Membership in scanResults is paired with color streaming, in the same way
            // setAmbientLightSensor handles ambient light.
            RobotManager.scanResults.add(this);
        } else {
            RobotManager.scanResults.remove(this);
        }
        RobotManager.setColorDetectionStreaming(enabled);
    }

    @Override
    public final void setLedByName(int red, int green, int blue, String toyName) {
        Toy toy = ToyConnectionState.toy;
        if (toy != null) {
            ToyHelper.setLedByName(toy, toyName, red, green, blue);
        }
    }

    @Override
    public final void setLedByType(int bitfield, String ledType) {
        // A null ledType throws NullPointerException at this string switch, and each known type
        // needs a ready manager and a toy or is silently ignored.
        switch (ledType) {
            case "BACK":
                RobotManager manager = RobotManager.INSTANCE;

                if (manager.isReady()) {
                    Toy toy = ToyConnectionState.toy;
                    if (toy != null) {
                        ToyHelper.setBackLedBrightness(toy, bitfield);
                        return;
                    }
                }

                return;
            case "DOME":
                RobotManager manager1 = RobotManager.INSTANCE;
                if (manager1.isReady()) {
                    Toy toy = ToyConnectionState.toy;
                    if (toy != null) {
                        Timber.i("ToyExt.setHeadLed");
                        // The dome is set through a one-entry map that pairs HEAD with the given
                        // value.
                        Map<HasBB9EToy.LEDs, Integer> ledMap = Collections.singletonMap(HasBB9EToy.LEDs.HEAD, bitfield);
                        Objects.requireNonNull(ledMap, "ledMap");
                        ToyHelper.setMultipleLeds(toy, ledMap, null);
                        return;
                    }

                    return;
                }

                return;
            case "LOGIC_DISPLAY":
                RobotManager manager2 = RobotManager.INSTANCE;
                if (manager2.isReady()) {
                    Toy toy = ToyConnectionState.toy;
                    if (toy != null) {
                        ToyHelper.setLogicDisplay(toy, bitfield);
                        return;
                    }
                }

                return;
            case "HOLO_PROJECTOR":
                RobotManager manager3 = RobotManager.INSTANCE;
                if (manager3.isReady()) {
                    Toy toy = ToyConnectionState.toy;
                    if (toy != null) {
                        ToyHelper.setHoloProjector(toy, bitfield);
                        return;
                    }
                }

                return;
            default:
                // Unknown names only log a warning.
                Timber.w("Unhandled LED type: " + ledType);
        }
    }

    @Override
    public final void streamAmbientLight(float lightLevel) {
        EditorWebInterface editorWebInterface = getKeyboardBridge().webBridge;
        if (editorWebInterface != null) {
            editorWebInterface.callEditorFunction("streamAmbientLightData", lightLevel);
        }
    }

    @Override
    public final boolean isAiming() {
        // Reports false whenever the manager is not initialized, whatever the aiming flag holds.
        return RobotManager.INSTANCE.isInitialized() && RobotManager.aiming;
    }

    @Override
    public final void setAiming(boolean aiming) {
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.isInitialized()) {
            manager.setAiming(aiming);
        }
    }

    @Override
    public final void trackEvent(String eventType, HashMap event) {
        AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(), eventType, event));
    }

    @Override
    public final void driveWithRc(float x, float y) {
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.isInitialized()) {
            manager.driveWithRc(x, y);
        }
    }

    @Override
    public final void rollToy(double angle, double power, boolean collisionDetection) {
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.isInitialized()) {
            manager.rollToy(angle, power, collisionDetection);
        }
    }

    @Override
    public final void disableDriveControl() {
        RobotManager manager = RobotManager.INSTANCE;
        // Unlike the drive calls, this one runs without an initialization check.
        manager.setDriveControlActive(false);
    }

    @Override
    public final void setSpeedScale(float f) {
        RobotManager robotManager = RobotManager.INSTANCE;
        if (robotManager.isInitialized()) {
            // The scale is stored only after initialization; values set earlier are dropped.
            robotManager.speedScale = f;
        }
    }

    @Override
    public final void onEmptyEvent(int code, int value, String text) {
    }

    @Override
    public final void reportRuntimeError(int lineNumber, int error, String message) {
        // The running state is cleared before the error is shown anywhere.
        setRunningState(false);
        if (this instanceof EditorCameraFragment) {
            // The camera editor shows the message through CallbackDispatchRunnable variant 6 on
            // the UI thread instead of passing it to the bridge.
            getBaseActivity().runOnUiThread(new CallbackDispatchRunnable(this, message, (byte) 6));
            return;
        }
        getKeyboardBridge().reportRuntimeError(lineNumber, error, message);
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final void onBridgeReady() {
        // refreshEditorState requests code only after this flag is set.
        getKeyboardBridge().isBridgeReady = true;
    }

    @Override
    public final void stopSpeech() {
        SpeechAndSoundPlayer.INSTANCE.stopSpeech();
    }

    @Override
    public final void stopAllActions() {
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.isReady()) {
            Toy toy = ToyConnectionState.toy;
            if (toy != null) {
                // Each robot step checks readiness and the toy again, while stopAiming at the end
                // runs regardless.
                ToyHelper.stopLedMatrixAnimation(toy);
            }
        }

        AnimatronicEnums.R2LegActions threeLegs = AnimatronicEnums.R2LegActions.THREE_LEGS;
        threeLegs.getClass();
        if (manager.isReady()) {
            Toy toy = ToyConnectionState.toy;
            // The THREE_LEGS action goes only to toys that support leg actions.
            if (toy != null && toy instanceof HasPerformLegActionCommand) {
                ((HasPerformLegActionCommand) toy).performLegAction(threeLegs);
            }
        }
        manager.stopAiming();
    }

    @Override
    public final void setMainLed(int red, int green, int blue) {
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.isInitialized()) {
            // Passes true as the last flag, whereas onColorData passes false.
            manager.setMainLedColor(red, green, blue, true);
        }
    }

    @Override
    public final void stopAiming() {
        RobotManager.INSTANCE.stopAiming();
    }

    @Override
    public final void stopAllAudio() {
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.isReady()) {
            Toy toy = ToyConnectionState.toy;
            if (toy != null) {
                // The toy's own audio stops only if the toy supports that command, but the robot
                // player is released for any connected toy.
                if (toy instanceof HasStopAllAudioCommand) {
                    ((HasStopAllAudioCommand) toy).stopAllAudio();
                }

                SpeechAndSoundPlayer.INSTANCE.releaseRobotPlayer();
            }
        }
    }

    @Override
    public final void stopRolling(boolean stopImmediately) {
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.isInitialized()) {
            manager.stopRolling(stopImmediately);
        }
    }

    @Override
    public final void setToyHeading(int heading) {
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.isInitialized()) {
            manager.setToyHeading(heading);
        }
    }

    @Override
    public final void onColorData(short red, short green, short blue) {
        EditorWebInterface editorWebInterface = getKeyboardBridge().webBridge;
        if (editorWebInterface != null) {
            editorWebInterface.callEditorFunction("streamColorData", red, green, blue);
        }
        // After the page receives the reading, the sensed color is echoed to the main LED without
        // an initialization check.
        RobotManager.setMainLedColor(red, green, blue, false);
    }

    @Override
    public final void onProgramLoadStatus(ProgramLoadStatus status) {
        int mapped;
        if (status == null) {
            // A null status maps to -1, which makes the method do nothing.
            mapped = -1;
        } else {
            // EditorFragmentMappings turns the status ordinal into a case number: 2 shows the
            // newer-version error, 1 shows the invalid-program error, and any other number reaches
            // BranchGuards.noMatch.
            mapped = EditorFragmentMappings.$SwitchMap$unnamed$ProgramLoadStatus[status.ordinal()];
        }
        if (mapped != -1) {
            if (mapped != 1) {
                if (mapped == 2) {
                    DialogBuilder dialog = new DialogBuilder(requireContext());
                    dialog.setTitleResource(R.string.error);
                    // The app name is formatted into the newer-version message.
                    String body = getString(R.string.error_newer_program_version,
                            getString(R.string.app_name));
                    body.getClass();
                    dialog.body = body;
                    dialog.setPositiveResource(R.string.okay);
                    // Confirming and cancelling use listener variant 1, whereas the
                    // invalid-program dialog below uses variant 0.
                    dialog.resultListener = new ViewModelFactory2(this, (byte) 1);
                    dialog.cancelListener = new DialogDismissAction(this, (byte) 1);
                    dialog.show(getFragmentManager());
                    return;
                }
                BranchGuards.noMatch();
                return;
            }
            // The program could not be parsed
            DialogBuilder dialog = new DialogBuilder(requireContext());
            dialog.setTitleResource(R.string.error);
            dialog.setBodyResource(R.string.invalid_program_error_body);
            dialog.setPositiveResource(R.string.okay);
            dialog.resultListener = new ViewModelFactory2(this, (byte) 0);
            dialog.cancelListener = new DialogDismissAction(this, (byte) 0);
            dialog.show(getFragmentManager());
        }
    }
}
