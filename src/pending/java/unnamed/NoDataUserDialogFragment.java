/*
 * Shows a dialog in steps for three privacy settings read from PrefsManager: no-user-data mode, a
 * disabled community tab and disabled AI features. The step field chooses which views are visible.
 * initialStates records the settings as they were when the dialog opened, and the save button is
 * enabled only once the switches differ from it. A setting that is already on is shown checked and
 * disabled, so it cannot be turned off here. step, initialStates and the unsaved switch positions
 * survive recreation through the saved-instance bundle, and all view access goes through binding,
 * which exists only between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravelio.sprk.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import androidx.core.content.ContextCompat;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;

public final class NoDataUserDialogFragment extends BaseDialogFragment {

    /**
     * Set once, in the static initializer, to the fully qualified class name.
     */
    public static final String TAG;
    /**
     * Non-null only between onCreateView and onDestroyView; every use below checks for null first
     * and skips the view work if it is missing.
     */
    public ConsentSwitches binding;
    /**
     * Starts at 1; updateStepViews gives 2 and 3 their own layouts, and onSaveInstanceState and
     * onCreate carry it across recreation.
     */
    public int step = 1;
    /**
     * Empty until filled; only a length of exactly 3 counts as valid, in the order noUserData,
     * communityDisabled, aiDisabled, matching the order of switch states built in
     * updateSaveButton.
     */
    public boolean[] initialStates = new boolean[0];
    /**
     * Makes returnLockoutResult post at most once per instance; it is not written to the saved
     * bundle, so a recreated fragment starts with it false again.
     */
    public boolean lockoutRequested;

    static {
        new LockoutResult(false, false, false, false);
        TAG = NoDataUserDialogFragment.class.getName();
    }

    @Override
    public final int getTheme() {
        // Supplies this style to the base dialog fragment.
        return R.style.RoundedCornersDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i always holds the ID of the view being checked, so when a lookup fails the error
        // message names exactly that view; for example, if optionalOk is missing, i is
        // R.id.optionalOk when the chain falls through.
        View inflate = inflater.inflate(R.layout.dialog_no_user_data, container, false);
        int i = R.id.community_activities_tab;
        // Views that are checked but not kept, such as this tab label, must still exist; any
        // missing one fails the whole inflation.
        if ((TextView) UiUtils.findChildViewById(inflate, R.id.community_activities_tab) != null) {
            i = R.id.community_activities_tab_toggle;
            SwitchCompat switchCompat = (SwitchCompat) UiUtils.findChildViewById(inflate, R.id.community_activities_tab_toggle);
            if (switchCompat != null) {
                i = R.id.disable_ai_features;
                if ((TextView) UiUtils.findChildViewById(inflate, R.id.disable_ai_features) != null) {
                    i = R.id.disable_ai_features_toggle;
                    SwitchCompat switchCompat2 = (SwitchCompat) UiUtils.findChildViewById(inflate, R.id.disable_ai_features_toggle);
                    if (switchCompat2 != null) {
                        i = R.id.glCenter;
                        if ((Guideline) UiUtils.findChildViewById(inflate, R.id.glCenter) != null) {
                            i = R.id.lnCommunityActivitiesTab;
                            if ((ConstraintLayout) UiUtils.findChildViewById(inflate, R.id.lnCommunityActivitiesTab) != null) {
                                i = R.id.lnDisableAiFeatures;
                                if ((ConstraintLayout) UiUtils.findChildViewById(inflate, R.id.lnDisableAiFeatures) != null) {
                                    // The inflated view itself is the root and is cast to
                                    // ConstraintLayout; a different root type would throw
                                    // ClassCastException here.
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                    i = R.id.lnNoUserDataModeToggle;
                                    if ((ConstraintLayout) UiUtils.findChildViewById(inflate, R.id.lnNoUserDataModeToggle) != null) {
                                        i = R.id.noUserDataMode;
                                        if ((TextView) UiUtils.findChildViewById(inflate, R.id.noUserDataMode) != null) {
                                            i = R.id.noUserDataModeToggle;
                                            SwitchCompat switchCompat3 = (SwitchCompat) UiUtils.findChildViewById(inflate, R.id.noUserDataModeToggle);
                                            if (switchCompat3 != null) {
                                                i = R.id.optionalCancel;
                                                Button button = (Button) UiUtils.findChildViewById(inflate, R.id.optionalCancel);
                                                if (button != null) {
                                                    i = R.id.optionalOk;
                                                    TextView textView4 = (TextView) UiUtils.findChildViewById(inflate, R.id.optionalOk);
                                                    if (textView4 != null) {
                                                        i = R.id.title_label;
                                                        if ((TextView) UiUtils.findChildViewById(inflate, R.id.title_label) != null) {
                                                            i = R.id.toggleMode;
                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) UiUtils.findChildViewById(inflate, R.id.toggleMode);
                                                            if (constraintLayout5 != null) {
                                                                i = R.id.tv_CommunityActivitiesTab;
                                                                if ((TextView) UiUtils.findChildViewById(inflate, R.id.tv_CommunityActivitiesTab) != null) {
                                                                    i = R.id.tv_DisableAiFeatures;
                                                                    if ((TextView) UiUtils.findChildViewById(inflate, R.id.tv_DisableAiFeatures) != null) {
                                                                        i = R.id.tv_learn_more;
                                                                        TextView textView8 = (TextView) UiUtils.findChildViewById(inflate, R.id.tv_learn_more);
                                                                        if (textView8 != null) {
                                                                            i = R.id.tv_no_data_user;
                                                                            TextView textView9 = (TextView) UiUtils.findChildViewById(inflate, R.id.tv_no_data_user);
                                                                            if (textView9 != null) {
                                                                                i = R.id.tv_noUserDataModeToggle;
                                                                                if ((TextView) UiUtils.findChildViewById(inflate, R.id.tv_noUserDataModeToggle) != null) {
                                                                                    // Only the views used later are stored: the three
                                                                                    // switches, both buttons, the toggle container, the
                                                                                    // learn-more link, the intro text and the root.
                                                                                    ConsentSwitches switches = new ConsentSwitches();
                                                                                    switches.communityToggle = switchCompat;
                                                                                    switches.aiToggle = switchCompat2;
                                                                                    switches.root = constraintLayout3;
                                                                                    switches.noUserDataToggle = switchCompat3;
                                                                                    switches.cancelButton = button;
                                                                                    switches.okButton = textView4;
                                                                                    switches.toggleModeLayout = constraintLayout5;
                                                                                    switches.learnMore = textView8;
                                                                                    switches.noDataUserText = textView9;
                                                                                    this.binding = switches;
                                                                                    return constraintLayout3;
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
            }
        }
        // Reached only when some lookup returned null; the message is built from the resource name
        // of i, and null is returned after ErrorHelper.fail.
        ErrorHelper.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Clears the dialog's dismiss message before the base class tears down the view.
        Dialog dialog = mDialog;
        if (dialog != null) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
        // Nulled after super.onDestroyView, so later callbacks find no binding and skip their view
        // updates.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Register this dialog with the hosting activity
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            // Stores this fragment in the activity's currentDialog field; activities of other
            // types are left untouched.
            FragmentActivity activity = getActivity();
            ((BaseActivity) activity).currentDialog = this;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to step 1 if the key is absent; an initial-state array of any length
            // other than 3 is ignored, leaving the empty array that onViewCreated then refills
            // from preferences.
            this.step = savedInstanceState.getInt("NoDataUserDialogFragment.step", 1);
            boolean[] booleanArray = savedInstanceState.getBooleanArray("NoDataUserDialogFragment.initial_states");
            if (booleanArray != null && booleanArray.length == 3) {
                this.initialStates = booleanArray;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SwitchCompat switchCompat;
        int i;
        // First creation: switch positions come straight from preferences; on restore they come
        // from the bundle instead.
        if (savedInstanceState == null) {
            Context context = getContext();
            if (context != null) {
                boolean noUserData = PrefsManager.isNoDataUserMode(context);
                boolean communityDisabled = PrefsManager.isCommunityTabDisabled(context);
                boolean aiDisabled = PrefsManager.isAiFeaturesDisabled(context);
                ConsentSwitches switches = this.binding;
                // Listeners are detached before setChecked, so these programmatic changes do not
                // reach any ToggleListener; new ones are attached only at the end of this method.
                if (switches != null) {
                    ((SwitchCompat) switches.noUserDataToggle).setOnCheckedChangeListener(null);
                }
                ConsentSwitches switches2 = this.binding;
                if (switches2 != null) {
                    ((SwitchCompat) switches2.communityToggle).setOnCheckedChangeListener(null);
                }
                ConsentSwitches switches3 = this.binding;
                if (switches3 != null) {
                    ((SwitchCompat) switches3.aiToggle).setOnCheckedChangeListener(null);
                }
                ConsentSwitches switches4 = this.binding;
                if (switches4 != null) {
                    ((SwitchCompat) switches4.noUserDataToggle).setChecked(noUserData);
                }
                ConsentSwitches switches5 = this.binding;
                if (switches5 != null) {
                    ((SwitchCompat) switches5.noUserDataToggle).setEnabled(!noUserData);
                }
                ConsentSwitches switches6 = this.binding;
                if (switches6 != null) {
                    ((SwitchCompat) switches6.communityToggle).setChecked(communityDisabled);
                }
                ConsentSwitches switches7 = this.binding;
                if (switches7 != null) {
                    ((SwitchCompat) switches7.communityToggle).setEnabled(!communityDisabled);
                }
                ConsentSwitches switches8 = this.binding;
                if (switches8 != null) {
                    ((SwitchCompat) switches8.aiToggle).setChecked(aiDisabled);
                }
                ConsentSwitches switches9 = this.binding;
                if (switches9 != null) {
                    ((SwitchCompat) switches9.aiToggle).setEnabled(!aiDisabled);
                }
                // Snapshot that updateSaveButton compares against, taken from the same three
                // preference reads used for the switches.
                this.initialStates = new boolean[]{noUserData, communityDisabled, aiDisabled};
            }
        } else {
            Context context2 = getContext();
            // Hard-locked settings are applied before the pending values are restored;
            // restoreSwitch skips locked switches, so a preference that is on keeps its switch
            // checked and disabled whatever the bundle says.
            if (context2 != null) {
                ConsentSwitches switches10 = this.binding;
                if (switches10 != null) {
                    switchCompat = (SwitchCompat) switches10.noUserDataToggle;
                } else {
                    switchCompat = null;
                }
                lockSwitch(switchCompat, PrefsManager.isNoDataUserMode(context2));
                ConsentSwitches switches11 = this.binding;
                lockSwitch(switches11 != null ? (SwitchCompat) switches11.communityToggle : null, PrefsManager.isCommunityTabDisabled(context2));
                ConsentSwitches switches12 = this.binding;
                lockSwitch(switches12 != null ? (SwitchCompat) switches12.aiToggle : null, PrefsManager.isAiFeaturesDisabled(context2));
            }
            // Pending switch values are saved only from step 2 on, so they are read back only
            // then; each missing key defaults to false.
            if (this.step >= 2) {
                Context context3 = getContext();
                if (context3 != null) {
                    ConsentSwitches switches13 = this.binding;
                    restoreSwitch(switches13 != null ? (SwitchCompat) switches13.noUserDataToggle : null, PrefsManager.isNoDataUserMode(context3), savedInstanceState.getBoolean("NoDataUserDialogFragment.pending_nud", false));
                    ConsentSwitches switches14 = this.binding;
                    restoreSwitch(switches14 != null ? (SwitchCompat) switches14.communityToggle : null, PrefsManager.isCommunityTabDisabled(context3), savedInstanceState.getBoolean("NoDataUserDialogFragment.pending_community", false));
                    ConsentSwitches switches15 = this.binding;
                    restoreSwitch(switches15 != null ? (SwitchCompat) switches15.aiToggle : null, PrefsManager.isAiFeaturesDisabled(context3), savedInstanceState.getBoolean("NoDataUserDialogFragment.pending_ai", false));
                }
            }
            // Rebuilds the snapshot from current preferences when none came back from onCreate, so
            // the save-button comparison always has three values to compare against.
            if (this.initialStates.length != 3) {
                Context context4 = getContext();
                if (context4 != null) {
                    this.initialStates = new boolean[]{PrefsManager.isNoDataUserMode(context4), PrefsManager.isCommunityTabDisabled(context4), PrefsManager.isAiFeaturesDisabled(context4)};
                }
            }
        }
        // Attached after every programmatic setChecked above; each switch gets its own tag, 0, 1
        // and 2, in the order no-user-data, community, AI.
        ConsentSwitches switches16 = this.binding;
        if (switches16 != null) {
            ((SwitchCompat) switches16.noUserDataToggle).setOnCheckedChangeListener(new ToggleListener(this, (byte) 0));
        }
        ConsentSwitches switches17 = this.binding;
        if (switches17 != null) {
            ((SwitchCompat) switches17.communityToggle).setOnCheckedChangeListener(new ToggleListener(this, (byte) 1));
        }
        ConsentSwitches switches18 = this.binding;
        if (switches18 != null) {
            ((SwitchCompat) switches18.aiToggle).setOnCheckedChangeListener(new ToggleListener(this, (byte) 2));
        }
        // Step 1 keeps the layout as inflated; at step 2 the save button state is also refreshed
        // against initialStates.
        if (this.step != 1) {
            updateStepViews();
            if (this.step == 2) {
                updateSaveButton();
            }
        }
        ConsentSwitches switches19 = this.binding;
        if (switches19 != null) {
            ((Button) switches19.cancelButton).setOnClickListener(new SettingsClickListener2(this, (byte) 0));
        }
        ConsentSwitches switches20 = this.binding;
        if (switches20 != null) {
            ((TextView) switches20.okButton).setOnClickListener(new SettingsClickListener2(this, (byte) 1));
        }
        ConsentSwitches switches21 = this.binding;
        if (switches21 != null) {
            ((TextView) switches21.learnMore).setOnClickListener(new SettingsClickListener2(this, (byte) 2));
        }
        Dialog dialog = mDialog;
        if (dialog != null) {
            // Neither back nor an outside touch cancels the dialog; key events go to a
            // DialogKeyListener instead.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogKeyListener(this, (byte) 8));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnShowListener(new DialogShowListener((byte) 2));
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the inflated layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Dialog width depends on the screen class
            if (NetworkUtils.isWideScreen(getContext())) {
                // Wide screens get half the display width and large ones three quarters; otherwise
                // the width is the display width minus 32 dp. If 32 dp comes to 96 px, a 1080 px
                // display gives 984 px.
                i = (int) (((float) getResources().getDisplayMetrics().widthPixels) * 0.5f);
            } else if (NetworkUtils.isLargeScreen(getContext()) || NetworkUtils.isWideScreen(getContext())) {
                i = (int) (((float) getResources().getDisplayMetrics().widthPixels) * 0.75f);
            } else {
                i = getResources().getDisplayMetrics().widthPixels - UiUtils.dpToPx(requireContext(), 32);
            }
            Dialog dialog2 = mDialog;
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content
                    // while the width is fixed to i.
                    window2.setLayout(i, -2);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // step is always saved, while the snapshot is saved only when it is valid so that onCreate
        // can accept it.
        outState.putInt("NoDataUserDialogFragment.step", this.step);
        boolean[] states = this.initialStates;
        if (states.length == 3) {
            outState.putBooleanArray("NoDataUserDialogFragment.initial_states", states);
        }
        if (this.step >= 2) {
            // With no binding, all three pending values are saved as false.
            boolean z = false;
            ConsentSwitches switches = this.binding;
            if (switches == null || !((SwitchCompat) switches.noUserDataToggle).isChecked()) {
                outState.putBoolean("NoDataUserDialogFragment.pending_nud", false);
            } else {
                outState.putBoolean("NoDataUserDialogFragment.pending_nud", true);
            }
            ConsentSwitches switches2 = this.binding;
            if (switches2 == null || !((SwitchCompat) switches2.communityToggle).isChecked()) {
                outState.putBoolean("NoDataUserDialogFragment.pending_community", false);
            } else {
                outState.putBoolean("NoDataUserDialogFragment.pending_community", true);
            }
            ConsentSwitches switches3 = this.binding;
            if (switches3 != null && ((SwitchCompat) switches3.aiToggle).isChecked()) {
                z = true;
            }
            outState.putBoolean("NoDataUserDialogFragment.pending_ai", z);
        }
    }

    /**
     * Sends one analytics event under the caller's name, with a "toggle setting" property that is
     * "off" when unchecked and an empty string when checked.
     */
    public final void trackToggle(String eventName, boolean isChecked) {
        HashMap hashMap = new HashMap();
        hashMap.put("toggle setting", isChecked ? "" : "off");
        AnalyticsService.track(new AnalyticsEvent(getContext(), eventName, hashMap));
    }

    public final void updateStepViews() {
        String str = null;
        // Step 2 hides the intro text and the learn-more link, shows the switches and labels the
        // left button as cancel. The save button's enabled state and tint come from
        // updateSaveButton.
        if (this.step == 2) {
            ConsentSwitches switches = this.binding;
            if (switches != null) {
                ((TextView) switches.noDataUserText).setVisibility(8);
            }
            ConsentSwitches switches2 = this.binding;
            if (switches2 != null) {
                ((TextView) switches2.learnMore).setVisibility(8);
            }
            updateSaveButton();
            ConsentSwitches switches3 = this.binding;
            if (switches3 != null) {
                ((ConstraintLayout) switches3.toggleModeLayout).setVisibility(0);
            }
            ConsentSwitches switches4 = this.binding;
            if (switches4 != null) {
                Button button = (Button) switches4.cancelButton;
                Context context = getContext();
                if (context != null) {
                    str = context.getString(R.string.cancel);
                }
                button.setText(str);
            }
        } else if (this.step == 3) {
            ConsentSwitches switches5 = this.binding;
            if (switches5 != null) {
                TextView textView3 = (TextView) switches5.noDataUserText;
                Context context2 = getContext();
                textView3.setText(context2 != null ? context2.getString(R.string.confirm_enable_no_data_user_mode) : null);
            }
            ConsentSwitches switches6 = this.binding;
            if (switches6 != null) {
                ((TextView) switches6.learnMore).setVisibility(8);
            }
            ConsentSwitches switches7 = this.binding;
            if (switches7 != null) {
                ((TextView) switches7.noDataUserText).setVisibility(0);
            }
            ConsentSwitches switches8 = this.binding;
            if (switches8 != null) {
                ((ConstraintLayout) switches8.toggleModeLayout).setVisibility(8);
            }
            ConsentSwitches switches9 = this.binding;
            if (switches9 != null) {
                Button button2 = (Button) switches9.cancelButton;
                Context context3 = getContext();
                button2.setText(context3 != null ? context3.getString(R.string.cancel) : null);
            }
            ConsentSwitches switches10 = this.binding;
            if (switches10 != null) {
                TextView textView6 = (TextView) switches10.okButton;
                Context context4 = getContext();
                String enableText;
                String upperText;
                if (context4 != null && (enableText = context4.getString(R.string.enable)) != null) {
                    // Locale.ROOT keeps the upper-casing the same on every device locale; a
                    // Turkish locale, for example, would otherwise change how "i" is upper-cased.
                    upperText = enableText.toUpperCase(Locale.ROOT);
                } else {
                    upperText = null;
                }
                textView6.setText(upperText);
            }
            ConsentSwitches switches11 = this.binding;
            if (switches11 != null) {
                ((TextView) switches11.okButton).setEnabled(true);
            }
            ConsentSwitches switches12 = this.binding;
            if (switches12 != null) {
                TextView textView8 = (TextView) switches12.okButton;
                Context context5 = getContext();
                textView8.setBackgroundTintList(context5 != null ? ContextCompat.getColorStateList(context5, R.color.sprk_red) : null);
            }
        }
        // Runs for every step, including values other than 2 and 3, which get only the centring
        // and this call.
        ConsentSwitches switches13 = this.binding;
        if (switches13 != null) {
            ((TextView) switches13.noDataUserText).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        ConsentSwitches switches14 = this.binding;
        if (switches14 != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) switches14.root;
            if (constraintLayout != null) {
                // Called on the root only after all the visibility and text changes above have
                // been applied.
                ViewUtils.animateChanges(constraintLayout, 800L);
            }
        }
    }

    public final void returnLockoutResult() {
        // The flag is set before posting, so repeat calls on the same instance do nothing.
        if (!this.lockoutRequested) {
            this.lockoutRequested = true;
            // The bundle carries four false flags (confirmed, enable no user data, disable
            // community, disable AI) and is handed to the parent manager's Z under the key
            // "NoDataUserDialogFragment.lockout_result".
            getParentManager().Z(ListUtils.toBundle(new ObjectPair[]{new ObjectPair("NoDataUserDialogFragment.confirmed", Boolean.FALSE), new ObjectPair("NoDataUserDialogFragment.enable_no_user_data", Boolean.FALSE), new ObjectPair("NoDataUserDialogFragment.disable_community", Boolean.FALSE), new ObjectPair("NoDataUserDialogFragment.disable_ai", Boolean.FALSE)}), "NoDataUserDialogFragment.lockout_result");
        }
    }

    /**
     * Compares the switches' current positions with initialStates. If initialStates is [false,
     * false, false] and the community switch is checked, the current state is [false, true,
     * false], so the button is enabled and tinted color_pass_good. Unchecking it again restores
     * equality, which disables the button and tints it sprk_blue_disabled.
     */
    public final void updateSaveButton() {
        Context context = getContext();
        if (context != null) {
            ConsentSwitches switches = this.binding;
            // A missing binding counts every switch as unchecked.
            boolean noUserData = switches != null && ((SwitchCompat) switches.noUserDataToggle).isChecked();
            ConsentSwitches switches2 = this.binding;
            boolean communityDisabled = switches2 != null && ((SwitchCompat) switches2.communityToggle).isChecked();
            ConsentSwitches switches3 = this.binding;
            boolean[] currentStates = {noUserData, communityDisabled, switches3 != null && ((SwitchCompat) switches3.aiToggle).isChecked()};
            // An initialStates that is still empty never equals the three-element array, so the
            // button then stays enabled.
            boolean unchanged = Arrays.equals(currentStates, this.initialStates);
            ConsentSwitches switches4 = this.binding;
            if (switches4 != null) {
                ((TextView) switches4.okButton).setEnabled(!unchanged);
            }
            ConsentSwitches switches5 = this.binding;
            if (switches5 != null) {
                ((TextView) switches5.okButton).setBackgroundTintList(ContextCompat.getColorStateList(context, unchanged ? R.color.sprk_blue_disabled : R.color.color_pass_good));
            }
        }
    }

    /**
     * Does nothing unless the preference is on and the switch exists; the listener is removed
     * first so that setChecked does not fire it.
     */
    public static void lockSwitch(SwitchCompat toggle, boolean isHardLocked) {
        if (isHardLocked && toggle != null) {
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(true);
            toggle.setEnabled(false);
        }
    }

    /**
     * Applies a saved position only to switches whose preference is off, re-enabling them so they
     * stay editable.
     */
    public static void restoreSwitch(SwitchCompat toggle, boolean isHardLocked, boolean wasChecked) {
        if (!isHardLocked && toggle != null) {
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(wasChecked);
            toggle.setEnabled(true);
        }
    }
}
