/*
 * Dispatches values observed by the editor fragment to the matching UI update. The byte type,
 * fixed at construction, picks one of fifteen branches: 0 to 13 plus a default. The branches
 * handle robot connection changes, program load and copy results, web bridge readiness, slider
 * positions, bottom-sheet state, export outcomes, and software button presses forwarded to the
 * running program. Each branch casts obj to the type it expects, so pairing a handler with the
 * wrong observable throws ClassCastException. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.ProgramRobotTypesKt;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.RevealLayout;
import com.bravelio.sprk.widget.SliderControl;

import java.util.Calendar;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.robot.RobotType;

/** Handles the editor fragment's observed values; {@link #type} selects the handler. */
public final class EditorEventHandler implements ResultCallback2 {
    /**
     * Any value above 13 reaches the default branch, which treats obj as a Boolean sheet request.
     */
    public final byte type;
    public final EditorFragment fragment;

    public EditorEventHandler(EditorFragment editorFragment, byte type) {
        this.type = type;
        this.fragment = editorFragment;
    }

    /**
     * Runs the branch selected by type with obj as its payload. A branch that reads a fragment
     * field which is still uninitialized throws UninitializedPropertyAccessException.
     */
    @Override
    public final Object onResult(Object obj) {
        byte type = this.type;
        EditorFragment editorFragment = this.fragment;
        switch (type) {
            case 0:
                {
                    // Connection update. On Connected, the sensor pager is re-keyed to the robot's
                    // model and the presenter is told about it. On Disconnected, the presenter
                    // gets RobotType.NONE. Other states go straight to the robot state refresh
                    // below.
                    RobotConnectionResponse response = (RobotConnectionResponse) obj;
                    Set set = EditorFragment.SHARED_SET;
                    BleConnectionState state = response.state;
                    switch (state) {
                        case Connected:
                            {
                                SensorDataPagerAdapter adapter = editorFragment.sensorDataPagerAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sensorDataPagerAdapter");
                                    throw null;
                                }
                                if (editorFragment.baseEditorActivity == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("baseEditorActivity");
                                    throw null;
                                }
                                RobotManager robotManager = RobotManager.instance;
                                RobotType toyModel = RobotManager.getToyModel();
                                // A null model throws NullPointerException here, before the
                                // adapter is changed.
                                toyModel.getClass();
                                // The adapter is notified only when the model actually changes, so
                                // a repeated Connected event with the same robot does not rebuild
                                // the pages.
                                if (adapter.robotType != toyModel) {
                                    adapter.robotType = toyModel;
                                    adapter.notifyRobotTypeChanged();
                                }
                                if (editorFragment.baseEditorActivity == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("baseEditorActivity");
                                    throw null;
                                }
                                RobotType connectedModel = RobotManager.getToyModel();
                                editorFragment.getPresenter().updateConnectedRobot(connectedModel);
                                break;
                            }
                        case Disconnected:
                            {
                                RobotType none = RobotType.NONE;
                                editorFragment.getPresenter().updateConnectedRobot(none);
                                break;
                            }
                        default:
                            break;
                    }
                    RobotManager robotManager2 = RobotManager.instance;
                    // Runs for every state, including those not matched above, so the robot
                    // indicators always follow RobotManager.isInitialized().
                    editorFragment.updateRobotState(false, RobotManager.isInitialized());
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // Program load result; a failed response changes nothing. On success, a notice
                    // is shown only for a new program. The program then becomes current and its
                    // editor form is opened when present.
                    ProgramResponse programResponse = (ProgramResponse) obj;
                    Set set2 = EditorFragment.SHARED_SET;
                    if (programResponse.isSuccess()) {
                        if (programResponse.isNew()) {
                            UiUtils.showIconMessage(editorFragment.p1(), R.string.program_added_to_activity, programResponse.getProgram().getCanvasIconRes(), 0, 12);
                        }
                        editorFragment.currentProgram = programResponse.getProgram();
                        Program2 program2 = programResponse.getProgram().getEditorProgram();
                        if (program2 != null) {
                            editorFragment.openProgram(program2);
                        }
                        // The startup dialog is shown only if the editor is visible, no restore is
                        // in progress and no dialog is already held in startupDialog, so repeated
                        // loads do not stack dialogs.
                        if (editorFragment.isEditorVisible() && !editorFragment.getViewModel().isRestoring) {
                            if (editorFragment.startupDialog == null) {
                                editorFragment.showStartupDialog();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    // Copy result. The robot types are first written as an int array into the
                    // bundle returned by y1(). The copy's program then becomes current, even when
                    // it is null.
                    ProgramCopyResult copyResult = (ProgramCopyResult) obj;
                    Set set3 = EditorFragment.SHARED_SET;
                    editorFragment.y1().putIntArray(EditorArgs.KEY_ROBOT_TYPES, ProgramRobotTypesKt.toIntArray(copyResult.getRobotTypes()));
                    editorFragment.currentProgram = copyResult.getProgram();
                    boolean copied = copyResult.isCopied();
                    // Used as the icon argument whenever the result carries no program.
                    int defaultIconRes = 2131233317;
                    if (copied) {
                        Context p1 = editorFragment.p1();
                        Program copiedProgram = copyResult.getProgram();
                        UiUtils.showIconMessage(p1, R.string.program_copied, copiedProgram != null ? copiedProgram.getCanvasIconRes() : 2131233317, 0, 12);
                        Program programWithUuid = copyResult.getProgram();
                        if (programWithUuid != null) {
                            String uuid = programWithUuid.getUuid();
                            if (uuid != null) {
                                // The web editor receives the copy's uuid only when both the
                                // presenter flag and the bridge's own isReady are set.
                                // RobotManager.activeProgramUuid is updated either way, so the two
                                // can differ when the bridge is not ready.
                                if (editorFragment.getPresenter().isBridgeReady) {
                                    EditorWebInterface webBridge = editorFragment.getPresenter().webBridge;
                                    if (webBridge != null && webBridge.isReady) {
                                        webBridge.callEditorFunction("modifyProgram", "identifier", uuid);
                                    }
                                }
                                RobotManager robotManager3 = RobotManager.instance;
                                RobotManager.activeProgramUuid = uuid;
                            }
                        }
                    }
                    boolean addedToActivity = copyResult.isAddedToActivity();
                    // Stays empty unless the copy's editor program has an identifier. The empty
                    // string is then written to the current program below.
                    String identifier = "";
                    if (addedToActivity) {
                        Context p12 = editorFragment.p1();
                        Program addedProgram = copyResult.getProgram();
                        UiUtils.showIconMessage(p12, R.string.program_added_to_activity, addedProgram != null ? addedProgram.getCanvasIconRes() : defaultIconRes, 0, 12);
                        if (editorFragment.getPresenter().isBridgeReady) {
                            EditorWebInterface webBridge = editorFragment.getPresenter().webBridge;
                            if (webBridge != null && webBridge.isReady) {
                                // Sets the editor's challengeId to an empty string for a program
                                // added to the activity, under the same two readiness checks as
                                // above.
                                webBridge.callEditorFunction("modifyProgram", "challengeId", "");
                            }
                        }
                    }
                    Program resultProgram = copyResult.getProgram();
                    if (resultProgram != null) {
                        Program2 program2 = resultProgram.getEditorProgram();
                        if (program2 != null) {
                            // Before the copy is opened, the view model's current program takes
                            // the copy's identifier. For example, a copy whose editor program has
                            // no identifier leaves the current program with "". When there is no
                            // current program, the copy is opened without this step.
                            Program2 currentProgram = editorFragment.getViewModel().getCurrentProgram();
                            if (currentProgram != null) {
                                Program sourceProgram = copyResult.getProgram();
                                if (sourceProgram != null) {
                                    Program2 sourceProgram2 = sourceProgram.getEditorProgram();
                                    if (sourceProgram2 != null) {
                                        String sourceIdentifier = sourceProgram2.getIdentifier();
                                        if (sourceIdentifier != null) {
                                            identifier = sourceIdentifier;
                                        }
                                    }
                                }
                                currentProgram.setIdentifier(identifier);
                            }
                            editorFragment.openProgram(program2);
                        }
                    }
                    // Same startup dialog rule as in the load branch, applied whether or not a
                    // program was opened.
                    if (editorFragment.isEditorVisible() && !editorFragment.getViewModel().isRestoring) {
                        if (editorFragment.startupDialog == null) {
                            editorFragment.showStartupDialog();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    // Bridge ready: the presenter is marked ready and bridgeReadyTime records the
                    // current wall-clock time in milliseconds. Any running loading animation is
                    // then cancelled.
                    Boolean bool = (Boolean) obj;
                    Set set4 = EditorFragment.SHARED_SET;
                    editorFragment.getPresenter().isBridgeReady = true;
                    editorFragment.bridgeReadyTime = Calendar.getInstance().getTimeInMillis();
                    AnimatorSet animatorSet = editorFragment.loadingAnimator;
                    if (animatorSet != null) {
                        animatorSet.cancel();
                    }
                    editorFragment.loadingAnimator = null;
                    View view = editorFragment.loadingView;
                    // loadingView must already be set; a bridge that reports ready before the view
                    // exists throws here.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    // Fades the loading view to alpha 0 over 300 ms, with EditorAnimatorListener
                    // attached to the fade.
                    view.animate().alpha(0.0f).setDuration(300L).setListener(new EditorAnimatorListener(editorFragment)).getClass();
                    // Unless a sync is under way, an EditorRunnable of type 6 is posted through
                    // n1() to the UI thread.
                    if (editorFragment.isEditorVisible() && !editorFragment.getViewModel().isSyncing) {
                        editorFragment.n1().runOnUiThread(new EditorRunnable(editorFragment, (byte) 6));
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    // A null sample program leaves currentProgram unchanged.
                    SampleProgram sampleProgram = (SampleProgram) obj;
                    if (sampleProgram != null) {
                        editorFragment.currentProgram = sampleProgram;
                    } else {
                        Set set5 = EditorFragment.SHARED_SET;
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    // Passes the Boolean to showProgressDialog under a fixed tag. A null manager
                    // or value throws NullPointerException at the getClass checks.
                    Boolean bool2 = (Boolean) obj;
                    Set set6 = EditorFragment.SHARED_SET;
                    androidx.fragment.app.e manager = editorFragment.B0();
                    manager.getClass();
                    bool2.getClass();
                    UiUtils.showProgressDialog(manager, bool2, "editor-export-sync-please-wait");
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    // Slider values arrive as fractions and are scaled by 100, then rounded. For
                    // example, 0.456 becomes 45.6 and then 46. A missing slider drops the update,
                    // and a null Float throws on unboxing.
                    float floatValue = (Float) obj;
                    SliderControl sliderControl = editorFragment.firstSlider;
                    if (sliderControl != null) {
                        sliderControl.setPosition(ArgChecks.roundToInt(floatValue * 100.0f));
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    float floatValue = (Float) obj;
                    SliderControl sliderControl2 = editorFragment.secondSlider;
                    if (sliderControl2 != null) {
                        sliderControl2.setPosition(ArgChecks.roundToInt(floatValue * 100.0f));
                    }
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    // true collapses the sheet and false expands it, applied without comparing
                    // against the current state.
                    boolean booleanValue = (Boolean) obj;
                    Set set7 = EditorFragment.SHARED_SET;
                    editorFragment.setSheetState(booleanValue ? SheetState.COLLAPSED : SheetState.EXPANDED);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    // Acts only when the sheet is not already in the requested state. A missing
                    // revealLayout compares as null and so always counts as different. The pager
                    // adapter is removed before the state changes.
                    boolean booleanValue2 = (Boolean) obj;
                    RevealLayout revealLayout = editorFragment.revealLayout;
                    if ((revealLayout != null ? revealLayout.getStateCurrent() : null) != (booleanValue2 ? SheetState.COLLAPSED : SheetState.EXPANDED)) {
                        ViewPager viewPager = editorFragment.viewPager;
                        if (viewPager != null) {
                            viewPager.setAdapter(null);
                        }
                        editorFragment.setSheetState(booleanValue2 ? SheetState.COLLAPSED : SheetState.EXPANDED);
                    }
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    // Export result, in three cases. A written path gets a success dialog showing
                    // the part after "primary:", with the full path passed as the fallback. An
                    // export without a model opens a follow-up dialog that carries the folder URI.
                    // Anything else shows an error, with its own message when the model was
                    // unavailable.
                    ExportItem exportItem = (ExportItem) obj;
                    Set set8 = EditorFragment.SHARED_SET;
                    if (exportItem instanceof ExportedPath) {
                        Object[] objArr = new Object[1];
                        String path = ((ExportedPath) exportItem).path;
                        // For example, "primary:Docs/p.json" is shown as "Docs/p.json".
                        objArr[0] = StringExtensions.substringAfter(path, "primary:", path);
                        DialogBuilder builder = new DialogBuilder(editorFragment.A0());
                        builder.setTitle(R.string.success);
                        String strJ0 = editorFragment.J0(R.string.success_exported_program, objArr);
                        strJ0.getClass();
                        builder.message = strJ0;
                        builder.show(editorFragment.F0());
                    } else if (exportItem instanceof ExportWithoutModel) {
                        Context p13 = editorFragment.p1();
                        androidx.fragment.app.e manager = editorFragment.F0();
                        KeyValue[] entries = new KeyValue[1];
                        String uri = ((ExportWithoutModel) exportItem).directoryUri.toString();
                        entries[0] = new KeyValue("key-export-directory-uri", uri);
                        DialogLauncher.showDialog(p13, manager, "editor-folder-export-without-sensor-ml-model", BundleUtils.bundleOf(entries));
                    } else {
                        int messageResId = Intrinsics.areEqual(exportItem, ExportFailure.MODEL_UNAVAILABLE) ? R.string.sensor_ml_model_unavailable_for_export
                                : R.string.error_exported_program;
                        DialogBuilder builder2 = new DialogBuilder(editorFragment.A0());
                        builder2.setTitle(R.string.error);
                        String strI0 = editorFragment.I0(messageResId);
                        strI0.getClass();
                        builder2.message = strI0;
                        builder2.show(editorFragment.F0());
                    }
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    // Cases 11 to 13 differ only in which button label is read. The label text
                    // goes to the running program as an onSoftwareButton event, and with no
                    // program runner the press is dropped.
                    View view2 = (View) obj;
                    Set set9 = EditorFragment.SHARED_SET;
                    view2.getClass();
                    RobotManager robotManager4 = RobotManager.instance;
                    TextView textView = editorFragment.softwareButton1;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("softwareButton1");
                        throw null;
                    }
                    String string = textView.getText().toString();
                    string.getClass();
                    ProgramRunner runner = RobotManager.programRunner;
                    if (runner != null) {
                        runner.onRobotEvent("onSoftwareButton", string);
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    View view3 = (View) obj;
                    Set set10 = EditorFragment.SHARED_SET;
                    view3.getClass();
                    RobotManager robotManager5 = RobotManager.instance;
                    TextView textView2 = editorFragment.softwareButton2;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("softwareButton2");
                        throw null;
                    }
                    String string2 = textView2.getText().toString();
                    string2.getClass();
                    ProgramRunner runner2 = RobotManager.programRunner;
                    if (runner2 != null) {
                        runner2.onRobotEvent("onSoftwareButton", string2);
                    }
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    View view4 = (View) obj;
                    Set set11 = EditorFragment.SHARED_SET;
                    view4.getClass();
                    RobotManager robotManager6 = RobotManager.instance;
                    TextView textView3 = editorFragment.softwareButton3;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("softwareButton3");
                        throw null;
                    }
                    String string3 = textView3.getText().toString();
                    string3.getClass();
                    ProgramRunner runner3 = RobotManager.programRunner;
                    if (runner3 != null) {
                        runner3.onRobotEvent("onSoftwareButton", string3);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Like case 9, but a locked sheet ignores the request entirely.
                    boolean booleanValue3 = (Boolean) obj;
                    RevealLayout revealLayout2 = editorFragment.revealLayout;
                    if ((revealLayout2 != null ? revealLayout2.getStateCurrent() : null) != (booleanValue3 ? SheetState.COLLAPSED : SheetState.EXPANDED)) {
                        if (!editorFragment.sheetLocked) {
                            ViewPager viewPager2 = editorFragment.viewPager;
                            if (viewPager2 != null) {
                                viewPager2.setAdapter(null);
                            }
                            editorFragment.setSheetState(booleanValue3 ? SheetState.COLLAPSED : SheetState.EXPANDED);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
