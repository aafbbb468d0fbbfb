/*
 * Click handling for a dialog fragment: one listener class, where the byte chosen at construction
 * decides which action a click runs. The actions read and change the fragment's views and state.
 * They cover saving a program with its name, canvas type and language, switching editor modes,
 * showing or hiding the input, rebuilding the robot grid, hiding the keyboard, and opening a
 * confirmation dialog. All logic goes through the fragment, so the listener holds nothing beyond
 * the byte and the fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.widget.RobotGridLayout;

import java.util.HashSet;
import kotlin.collections.EmptySet;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.programs.CanvasType;

/**
 * Click listener shared by the editor dialog's views; switchingField selects the action.
 */
public final class ProgramEditorClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 pick specific actions; any other value runs the open-program dialog.
     */
    public final byte switchingField;

    public final PairingDialogFragment fragment;

    public ProgramEditorClickListener(PairingDialogFragment pairingDialogFragment, byte b) {
        this.switchingField = b;
        this.fragment = pairingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchingField;
        PairingDialogFragment pairingDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // Save: hides the keyboard first, and resets the editor state afterwards even when
                // no save callback is set.
                Object systemService = pairingDialogFragment.getHostContext().getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                EditText editText = pairingDialogFragment.editText;
                inputMethodManager.hideSoftInputFromWindow(editText != null ? editText.getWindowToken() : null, 0);
                IntentCreator intentCreator = pairingDialogFragment.saveCallback;
                if (intentCreator != null) {
                    Language language = Language.None;
                    EditText editText2 = pairingDialogFragment.editText;
                    String valueOf = String.valueOf(editText2 != null ? editText2.getText() : null);
                    View view2 = pairingDialogFragment.blockButton;
                    // Button priority is block, then draw, then text, and the type falls back to
                    // BLOCK when none is selected. Example: with draw and text both selected the
                    // result is DRAW.
                    CanvasType canvasType = (view2 == null || !view2.isSelected()) ? (pairingDialogFragment.drawButton == null || !pairingDialogFragment.drawButton.isSelected()) ? (pairingDialogFragment.textButton == null || !pairingDialogFragment.textButton.isSelected()) ? CanvasType.BLOCK : CanvasType.TEXT : CanvasType.DRAW : CanvasType.BLOCK;
                    CanvasType canvasType2 = canvasType;
                    // Only TEXT programs carry a language: Python when its button is selected,
                    // otherwise JavaScript. The choice is also stored as a preference. Other
                    // canvas types pass Language.None.
                    if (canvasType2 == CanvasType.TEXT) {
                        View view3 = pairingDialogFragment.pythonButton;
                        if (view3 == null || !view3.isSelected()) {
                            PrefsManager.setProgramLanguage(Language.JavaScript);
                            language = Language.JavaScript;
                        } else {
                            PrefsManager.setProgramLanguage(Language.Python);
                            language = Language.Python;
                        }
                    }
                    // The name is the edit text's content, or the string "null" when the field is
                    // missing, because String.valueOf receives null.
                    intentCreator.save(valueOf, canvasType2, pairingDialogFragment.getEditorSession(), language, null);
                }
                pairingDialogFragment.updateEditorState(false, false, false);
                return;
            // Cases 1 to 3 switch the editor mode; cases 4 and 5 show or hide the input.
            case 1:
                pairingDialogFragment.setEditorMode(EditorMode.DRAW);
                return;
            case 2:
                pairingDialogFragment.setEditorMode(EditorMode.BLOCK);
                return;
            case 3:
                pairingDialogFragment.setEditorMode(EditorMode.TEXT);
                return;
            case 4:
                pairingDialogFragment.setInputVisible(true);
                return;
            case 5:
                pairingDialogFragment.setInputVisible(false);
                return;
            case 6:
                // Robot grid toggle. The grid contents change only when the host is a BaseActivity
                // that reports a connected robot. The refresh, exclusion reset and label update
                // below run in every case.
                BaseActivity baseActivity = pairingDialogFragment.getHostContext() instanceof BaseActivity ? (BaseActivity) pairingDialogFragment.getHostContext() : null;
                HashSet set = pairingDialogFragment.selectedRobots;
                if (baseActivity != null && baseActivity.isRobotConnected()) {
                    // A missing grid, or one in show-more mode: with no robots selected every
                    // RobotType is listed, and with a selection the array is emptied directly
                    // instead of through setRobots.
                    if (pairingDialogFragment.robotGrid == null || pairingDialogFragment.robotGrid.getShowMore()) {
                        if (set.isEmpty()) {
                            RobotGridLayout robotGridLayout = pairingDialogFragment.robotGrid;
                            if (robotGridLayout != null) {
                                robotGridLayout.setRobots((ProgramRobot.RobotType[]) ProgramRobot.RobotType.getEntries().toArray(new ProgramRobot.RobotType[0]));
                            }
                        } else {
                            RobotGridLayout robotGridLayout2 = pairingDialogFragment.robotGrid;
                            if (robotGridLayout2 != null) {
                                robotGridLayout2.robots = new ProgramRobot.RobotType[0];
                            }
                        }
                    } else {
                        // Otherwise the grid shows only the selected robots after they pass
                        // through filterRobots. The order of the input follows HashSet iteration.
                        RobotGridLayout robotGridLayout3 = pairingDialogFragment.robotGrid;
                        if (robotGridLayout3 != null) {
                            ProgramRobot.RobotType[] filtered = RobotGridLayout.filterRobots((ProgramRobot.RobotType[]) set.toArray(new ProgramRobot.RobotType[0]));
                            robotGridLayout3.setRobots(filtered);
                        }
                    }
                }
                RobotGridLayout robotGridLayout4 = pairingDialogFragment.robotGrid;
                if (robotGridLayout4 != null) {
                    robotGridLayout4.refresh();
                }
                RobotGridLayout robotGridLayout5 = pairingDialogFragment.robotGrid;
                if (robotGridLayout5 != null) {
                    // Any earlier exclusions are cleared on every toggle.
                    robotGridLayout5.setExcludedRobots(EmptySet.INSTANCE);
                }
                RobotGridLayout robotGridLayout6 = pairingDialogFragment.robotGrid;
                String str = null;
                // The label follows the grid's show-more state as read after the refresh. When it
                // is off, or there is no grid, the toggle shows the plus icon and the show-more
                // text; when it is on, the minus icon and the hide-legacy text. A null view
                // context leaves the text null.
                if (robotGridLayout6 == null || !robotGridLayout6.getShowMore()) {
                    TextView textView = pairingDialogFragment.showMoreToggle;
                    if (textView != null) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                    }
                    TextView textView2 = pairingDialogFragment.showMoreToggle;
                    if (textView2 != null) {
                        Context viewContext = pairingDialogFragment.getViewContext();
                        if (viewContext != null) {
                            str = viewContext.getString(R.string.show_more_robots);
                        }
                        textView2.setText(str);
                        return;
                    }
                    return;
                }
                TextView textView3 = pairingDialogFragment.showMoreToggle;
                if (textView3 != null) {
                    textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
                }
                TextView textView4 = pairingDialogFragment.showMoreToggle;
                if (textView4 != null) {
                    Context viewContext2 = pairingDialogFragment.getViewContext();
                    if (viewContext2 != null) {
                        str = viewContext2.getString(R.string.hide_legacy_robots);
                    }
                    textView4.setText(str);
                    return;
                }
                return;
            case 7:
                // Keyboard dismissal only. Unlike the other branches, this one tolerates a null
                // host context or a missing input service.
                Context hostContext = pairingDialogFragment.getHostContext();
                Object systemService2 = hostContext != null ? hostContext.getSystemService("input_method") : null;
                InputMethodManager inputMethodManager2 = (InputMethodManager) systemService2;
                if (inputMethodManager2 != null) {
                    EditText editText4 = pairingDialogFragment.editText;
                    inputMethodManager2.hideSoftInputFromWindow(editText4 != null ? editText4.getWindowToken() : null, 0);
                    return;
                }
                return;
            case 8:
                // Hides the keyboard and resets the editor state without calling the save
                // callback.
                Object systemService3 = pairingDialogFragment.getHostContext().getSystemService("input_method");
                InputMethodManager inputMethodManager3 = (InputMethodManager) systemService3;
                EditText editText5 = pairingDialogFragment.editText;
                inputMethodManager3.hideSoftInputFromWindow(editText5 != null ? editText5.getWindowToken() : null, 0);
                pairingDialogFragment.updateEditorState(false, false, false);
                return;
            default:
                // Records an "open program" analytics event and hides the keyboard. It then shows
                // a dialog with title, body, cancel and continue texts, with a LazyInitializer of
                // kind 15 attached as pendingLayers, on the fragment's manager.
                SprkApplication.Companion.getClass();
                AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(), "open program", null));
                Object systemService4 = pairingDialogFragment.getHostContext().getSystemService("input_method");
                InputMethodManager inputMethodManager4 = (InputMethodManager) systemService4;
                EditText editText6 = pairingDialogFragment.editText;
                inputMethodManager4.hideSoftInputFromWindow(editText6 != null ? editText6.getWindowToken() : null, 0);
                DialogBuilder dialogBuilder = new DialogBuilder(pairingDialogFragment.getViewContext());
                dialogBuilder.setTitleResource(R.string.title_open_file_lab);
                dialogBuilder.setBodyResource(R.string.description_open_file_lab);
                dialogBuilder.setNegativeResource(R.string.cancel);
                dialogBuilder.setPositiveResource(R.string.continue_str);
                dialogBuilder.pendingLayers = new LazyInitializer(pairingDialogFragment, (byte) 15);
                dialogBuilder.show(pairingDialogFragment.getFragmentManager());
                return;
        }
    }
}
