/*
 * Dialog fragment that shows one switch per robot type for the find-my-robot setting. onCreateView
 * looks up each required child view and keeps the switches and buttons in toggleViews.
 * onViewCreated wires the close and OK buttons and the per-switch click listeners, then fixes the
 * dialog window's behaviour and width. onStart loads the robot list from PrefsManager. onResume
 * then sets every switch from that list. A forced on or off value on the host BaseActivity
 * overrides the stored values and hides the OK button. Android runs onCreateView, onViewCreated,
 * onStart and onResume in that order, so the list is loaded before the switches are set.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.findmyrobot.FindMyRobotData;

import java.util.ArrayList;
import com.bravelio.sprk.robot.RobotType;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.NumberUtils;

public final class FindMyRobotOptionDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Loaded in onStart. While it is still null, applyToggleState treats every robot type as
     * disabled.
     */
    public ArrayList<FindMyRobotData> robots;
    /**
     * True only for the duration of updateToggleStates in onResume.
     */
    public boolean suppressListeners;
    /**
     * Set in onCreateView and cleared in onDestroyView, which is why every use checks it for null.
     */
    public ConsentSwitches toggleViews;

    /**
     * Sets one switch from the first robot entry whose type equals category. A null list or no
     * matching entry counts as disabled. The host activity's findMyRobotToggle string wins when it
     * equals the force_on or force_off resource text. For example, with force_off the switch is
     * unchecked even if the entry is enabled.
     */
    public final void applyToggleState(SwitchCompat toggle, RobotType category) {
        Object match = null;
        ArrayList<FindMyRobotData> list = this.robots;
        FindMyRobotData data;
        if (list != null) {
            // Linear search that stops at the first match, so any later entry with the same type
            // is ignored.
            for (Object o : list) {
                if (((FindMyRobotData) o).getRobotType() == category) {
                    match = o;
                    break;
                }
            }
            data = (FindMyRobotData) match;
        } else {
            data = null;
        }
        boolean sdkValue = data != null ? data.isEnabled() : false;
        // The cast relies on updateToggleStates, the only caller here, returning early unless the
        // host is a BaseActivity.
        String toggleValue = ((BaseActivity) getActivity()).findMyRobotToggle;
        if (toggle != null) {
            // A forced on/off setting overrides the stored robot value.
            toggle.setChecked(Intrinsics.areEqual(toggleValue, getString(R.string.force_on))
                    ? true
                    : Intrinsics.areEqual(toggleValue, getString(R.string.force_off))
                            ? false
                            : sdkValue);
        }
    }

    /**
     * Attaches a click listener with code 6 that carries this dialog, the robot type and the
     * switch. A null switch is skipped.
     */
    public final void setToggleListener(SwitchCompat toggle, RobotType category) {
        if (toggle != null) {
            toggle.setOnClickListener(new ErrorRetryClickListener(this, category, toggle, (byte) 6));
        }
    }

    /**
     * Returns without touching any switch when the fragment is detached or its host is not a
     * BaseActivity, because applyToggleState casts the host.
     */
    public final void updateToggleStates() {
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)) {
            return;
        }

        applyToggleState(toggleViews != null ? (SwitchCompat) toggleViews.boltPlusToggle : null,
                RobotType.BOLT_PLUS);
        applyToggleState(toggleViews != null ? (SwitchCompat) toggleViews.boltToggle : null,
                RobotType.BOLT);
        applyToggleState(toggleViews != null ? (SwitchCompat) toggleViews.rvrToggle : null,
                RobotType.RVR);
        applyToggleState(toggleViews != null ? (SwitchCompat) toggleViews.miniToggle : null,
                RobotType.MINI);
        // sprkPlusToggle is paired with SPRK2 and sprkToggle with BRAVELIO. onViewCreated uses the
        // same pairs for the listeners.
        applyToggleState(toggleViews != null ? (SwitchCompat) toggleViews.sprkPlusToggle : null,
                RobotType.SPRK2);
        applyToggleState(toggleViews != null ? (SwitchCompat) toggleViews.sprkToggle : null,
                RobotType.BRAVELIO);
        applyToggleState(toggleViews != null ? (SwitchCompat) toggleViews.ollieToggle : null,
                RobotType.OLLIE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Required views are checked one by one, and i always holds the id being checked. When a
        // lookup fails, control drops to the error path with that id still in i.
        View view = inflater.inflate(R.layout.dialog_option_setting_find_my_robot, container, false);
        int i = R.id.boltPlusToggle;
        SwitchCompat boltPlusToggle = (SwitchCompat) ViewBindings.findChildViewById(view, i);
        if (boltPlusToggle != null) {
            i = R.id.boltToggle;
            SwitchCompat boltToggle = (SwitchCompat) ViewBindings.findChildViewById(view, i);
            if (boltToggle != null) {
                i = R.id.dialog_close;
                ImageButton dialogClose = (ImageButton) ViewBindings.findChildViewById(view, i);
                if (dialogClose != null) {
                    i = R.id.fmrBolt;
                    // The fmr labels and title_label only need to exist; they are not stored.
                    if (ViewBindings.findChildViewById(view, i) != null) {
                        i = R.id.fmrBoltPlus;
                        if (ViewBindings.findChildViewById(view, i) != null) {
                            i = R.id.fmrMini;
                            if (ViewBindings.findChildViewById(view, i) != null) {
                                i = R.id.fmrOllie;
                                if (ViewBindings.findChildViewById(view, i) != null) {
                                    i = R.id.fmrRVR;
                                    if (ViewBindings.findChildViewById(view, i) != null) {
                                        i = R.id.fmrSPRK;
                                        if (ViewBindings.findChildViewById(view, i) != null) {
                                            i = R.id.fmrSPRKPlus;
                                            if (ViewBindings.findChildViewById(view, i) != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout's root must be one.
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                i = R.id.miniToggle;
                                                SwitchCompat miniToggle = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                                                if (miniToggle != null) {
                                                    i = R.id.ollieToggle;
                                                    SwitchCompat ollieToggle = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                                                    if (ollieToggle != null) {
                                                        i = R.id.optionalOk;
                                                        Button optionalOk = (Button) ViewBindings.findChildViewById(view, i);
                                                        if (optionalOk != null) {
                                                            i = R.id.rvrToggle;
                                                            SwitchCompat rvrToggle = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                                                            if (rvrToggle != null) {
                                                                i = R.id.sprkPlusToggle;
                                                                SwitchCompat sprkPlusToggle = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                                                                if (sprkPlusToggle != null) {
                                                                    i = R.id.sprkToggle;
                                                                    SwitchCompat sprkToggle = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                                                                    if (sprkToggle != null) {
                                                                        i = R.id.title_label;
                                                                        if (ViewBindings.findChildViewById(view, i) != null) {
                                                                            // Reached only when every lookup succeeded. The
                                                                            // inflated root is then returned as the fragment's
                                                                            // view.
                                                                            ConsentSwitches consentSwitches = new ConsentSwitches();
                                                                            consentSwitches.boltPlusToggle = boltPlusToggle;
                                                                            consentSwitches.boltToggle = boltToggle;
                                                                            consentSwitches.closeButton = dialogClose;
                                                                            consentSwitches.miniToggle = miniToggle;
                                                                            consentSwitches.ollieToggle = ollieToggle;
                                                                            consentSwitches.okButton = optionalOk;
                                                                            consentSwitches.rvrToggle = rvrToggle;
                                                                            consentSwitches.sprkPlusToggle = sprkPlusToggle;
                                                                            consentSwitches.sprkToggle = sprkToggle;
                                                                            toggleViews = consentSwitches;
                                                                            return rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if miniToggle is absent, i is still
        // R.id.miniToggle and the message ends with its resource name.
        String name = view.getResources().getResourceName(i);
        // Raises a NullPointerException carrying the missing view's name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(name));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Clears the dialog's dismiss message before the base class tears down the view.
        Dialog dialog = this.fragmentDialog;
        if (dialog != null) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
        // Dropping the holder makes later calls see null, and the helper methods skip null
        // switches.
        this.toggleViews = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        PrefsManager prefs = PrefsManager.INSTANCE;
        ArrayList<FindMyRobotData> cachedRobots = PrefsManager.getFindMyRobotList();
        // An empty cached list is replaced by the default list, so the switches always have
        // entries to read.
        this.robots = cachedRobots.isEmpty() ? PrefsManager.defaultFindMyRobotList() : cachedRobots;
    }

    @Override
    public final void onResume() {
        // Marks the lifecycle call as handled by setting the called flag directly; super.onResume
        // is not invoked.
        this.called = true;
        // Refresh the switches without triggering their listeners.
        this.suppressListeners = true;
        // Runs after onStart, so robots is already loaded when the switches are set.
        updateToggleStates();
        this.suppressListeners = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ConsentSwitches consentSwitches = toggleViews;
        if (consentSwitches != null) {
            ((ImageButton) consentSwitches.closeButton).setOnClickListener(new FindMyRobotButtonListener(this, (byte) 0));
        }
        ConsentSwitches consentSwitches2 = toggleViews;
        if (consentSwitches2 != null) {
            ((Button) consentSwitches2.okButton).setOnClickListener(new FindMyRobotButtonListener(this, (byte) 1));
        }

        String toggleValue = ((BaseActivity) getActivity()).findMyRobotToggle;
        boolean forced = Intrinsics.areEqual(toggleValue, getString(R.string.force_on)) ||
                Intrinsics.areEqual(toggleValue, getString(R.string.force_off));
        // In forced mode the switches follow the activity value, so the OK button is hidden.
        if (forced) {
            if (toggleViews != null) {
                ((Button) toggleViews.okButton).setVisibility(View.GONE);
            }
        }

        // Each switch gets its robot type here, using the same pairs as updateToggleStates.
        setToggleListener(toggleViews != null ? (SwitchCompat) toggleViews.boltPlusToggle : null, RobotType.BOLT_PLUS);
        setToggleListener(toggleViews != null ? (SwitchCompat) toggleViews.boltToggle : null, RobotType.BOLT);
        setToggleListener(toggleViews != null ? (SwitchCompat) toggleViews.rvrToggle : null, RobotType.RVR);
        setToggleListener(toggleViews != null ? (SwitchCompat) toggleViews.miniToggle : null, RobotType.MINI);
        setToggleListener(toggleViews != null ? (SwitchCompat) toggleViews.sprkPlusToggle : null, RobotType.SPRK2);
        setToggleListener(toggleViews != null ? (SwitchCompat) toggleViews.sprkToggle : null, RobotType.BRAVELIO);
        setToggleListener(toggleViews != null ? (SwitchCompat) toggleViews.ollieToggle : null, RobotType.OLLIE);

        // Only the click listeners set above stay attached. A click listener does not fire on
        // setChecked, so refreshing the switches in onResume starts no toggle action.
        if (toggleViews != null) {
            ((SwitchCompat) toggleViews.boltPlusToggle).setOnCheckedChangeListener(null);
        }
        if (toggleViews != null) {
            ((SwitchCompat) toggleViews.boltToggle).setOnCheckedChangeListener(null);
        }
        if (toggleViews != null) {
            ((SwitchCompat) toggleViews.rvrToggle).setOnCheckedChangeListener(null);
        }
        if (toggleViews != null) {
            ((SwitchCompat) toggleViews.miniToggle).setOnCheckedChangeListener(null);
        }
        if (toggleViews != null) {
            ((SwitchCompat) toggleViews.sprkPlusToggle).setOnCheckedChangeListener(null);
        }
        if (toggleViews != null) {
            ((SwitchCompat) toggleViews.sprkToggle).setOnCheckedChangeListener(null);
        }
        if (toggleViews != null) {
            ((SwitchCompat) toggleViews.ollieToggle).setOnCheckedChangeListener(null);
        }

        Dialog dialog = fragmentDialog;
        if (dialog != null) {
            // Back and outside-touch cancelling are turned off, and key events go to the key
            // listener with code 9.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogKeyListener(this, (byte) 9));
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            // Large screens get half the display width, and medium or wide screens get three
            // quarters. Any other screen gets the full width minus 32dp. For example, a 2000px
            // large screen gives 1000px, and a 1200px medium screen gives 900px.
            int width;
            if (NetworkUtils.isLargeScreen(getContext())) {
                width = (int) (getResources().getDisplayMetrics().widthPixels * 0.5f);
            } else if (NetworkUtils.isMediumScreen(getContext()) || NetworkUtils.isWideScreen(getContext())) {
                width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75f);
            } else {
                width = getResources().getDisplayMetrics().widthPixels - NumberUtils.dpToPx(requireContext(), 32);
            }

            Dialog activeDialog = fragmentDialog;
            if (activeDialog != null) {
                Window w = activeDialog.getWindow();
                if (w != null) {
                    // -2 is WRAP_CONTENT, so only the width is fixed and the height follows the
                    // content.
                    w.setLayout(width, -2);
                }
            }
        }
    }
}
