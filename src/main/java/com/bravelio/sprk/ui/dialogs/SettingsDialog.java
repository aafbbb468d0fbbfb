/*
 * Shows and runs a settings dialog fragment. onCreateView inflates the layout, looks up every
 * required child view and packs them into a LayoutViewHolder kept in binding. onViewCreated then
 * fills the switches and spinners from preferences, attaches their listeners and writes the
 * version and device lines. onResume re-reads the getting-started, text-to-speech and AI switches
 * with updatingUi raised, and onDestroyView drops binding, so every view access checks it for null
 * first. Contact choices come back through the view model's AlertDialogResultReceiver into
 * onReceiveResult, which builds an email body; applyLockoutResult saves lockout flags and
 * refreshes the AI switch.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.ui.main.MainActivity;

import unnamed.TermsResetClickListener;
import unnamed.AiFeatureEvents;
import unnamed.BaseActivity;
import unnamed.CharSequenceSearchKt;
import com.bravelio.sprk.util.ContactOption;
import unnamed.DialogFragmentBase;
import unnamed.EnumSpinnerAdapter;
import unnamed.LayoutViewHolder;
import unnamed.LazyValue;
import kotlin.collections.CollectionsKt;
import unnamed.LockoutResult;
import unnamed.MainActivityRefreshCoroutine;
import unnamed.NetworkUtils;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import unnamed.PrefsManager;
import unnamed.MappingDispatcher;
import unnamed.SettingsViewModel;
import com.bravelio.sprk.robot.RobotManager;
import unnamed.ScreenOrientation;
import unnamed.SettingsClickListener;
import unnamed.SettingsDialogClickListener;
import unnamed.SettingsSpinnerListener;
import unnamed.SettingsSwitchListener;
import unnamed.SettingsViewModelProvider;
import unnamed.SnippetsToggleListener;
import unnamed.TaggedCallback;
import com.bravelio.sprk.model.DayNightMode;
import unnamed.ToggleChangeListener;
import com.bravelio.sprk.databinding.StudentDialogFragmentToolbarBinding;
import unnamed.TouchTintListener;
import unnamed.ToyConnectionState;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.WidgetUtils;
import com.bravelio.sprk.util.Util;

/**
 * Implementing AlertDialogResultReceiver.Receiver lets onViewCreated point the view model's result
 * receiver at this instance, so the row picked in the contact dialog is delivered to
 * onReceiveResult on this class.
 */
public final class SettingsDialog extends DialogFragmentBase implements AlertDialogResultReceiver.Receiver {
    public int tapCount;
    public int touchCount;
    /**
     * Assigned outside the code here. onPause dismisses it when it is set, so the wait dialog is
     * not left showing once the fragment pauses.
     */
    public PleaseWaitDialogFragment helper;
    /**
     * True while switches are being set from code rather than by a tap. onResume raises it around
     * its whole refresh, and updateAiFeaturesToggle raises it and then puts back the earlier
     * value, so a nested call does not lower it early.
     */
    public boolean updatingUi;
    /**
     * Views found in onCreateView. It is null before that call and again after onDestroyView,
     * which is why every access below copies it into a local and checks that local before touching
     * a view.
     */
    public LayoutViewHolder binding;
    /**
     * Created lazily on first getValue(). onViewCreated takes its resultReceiver from here.
     */
    public final LazyValue receiverHolder;
    /**
     * Fixed to "settings" by the constructor and returned unchanged by getScreenName.
     */
    public final String screenName;

    public SettingsDialog() {
        this.receiverHolder = new LazyValue(new SettingsViewModelProvider(this, (byte) 0));
        new LazyValue(new SettingsViewModelProvider(this, (byte) 1));
        this.screenName = "settings";
    }

    /**
     * Applies a lockout result. Each flag that is set is saved as true; a flag that is not set
     * leaves the stored value alone, so this method never lifts a lockout. A null editor from
     * PrefsManager skips that flag without error. mainActivity may be null, but settingsDialog is
     * used unconditionally at the end and must not be.
     */
    public static final void applyLockoutResult(LockoutResult lockoutResult, Context context, SettingsDialog settingsDialog, MainActivity mainActivity) {
        if (lockoutResult.disableCommunityLessons) {
            SharedPreferences.Editor editor = PrefsManager.getEditor(context, true);
            if (editor != null) {
                editor.putBoolean("key-disable-community-tab", true);
                // commit writes synchronously and returns only after the store is updated, so the
                // flag is saved before the method continues to the next step.
                editor.commit();
            }
        }
        if (lockoutResult.disableAiFeatures) {
            SharedPreferences.Editor editor2 = PrefsManager.getEditor(context, true);
            if (editor2 != null) {
                editor2.putBoolean("key-ai-features-disabled-global", true);
                editor2.commit();
                // The change event is posted only inside the branch that wrote the AI flag, so a
                // null editor produces neither the write nor the event.
                AiFeatureEvents.changes.postValue(kotlin.Unit.INSTANCE);
            }
        }
        if (mainActivity != null) {
            // The refresh coroutine runs on the Default dispatcher in a new scope that nothing
            // here keeps or cancels, so it is not tied to the dialog's lifecycle. It is skipped
            // entirely when no MainActivity is given.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityRefreshCoroutine(mainActivity, null, (byte) 0));
        }
        // Runs even when neither flag was set. It does nothing if the dialog has no context, and
        // only touches the switch while binding is non-null, so calling it after the view is gone
        // is harmless.
        settingsDialog.updateAiFeaturesToggle();
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final boolean isLessonDetails() {
        return true;
    }

    /**
     * Sets the getting-started and text-to-speech switches from preferences. An activity override
     * equal to the force_on or force_off string wins. Any other override value, including null,
     * leaves the preference value. Nothing happens unless the host from getActivity() is a BaseActivity.
     * The instanceof test is also false for null.
     */
    public final void syncForceSwitches() {
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)) {
            return;
        }
        LayoutViewHolder layoutViewHolder = this.binding;
        if (layoutViewHolder != null) {
            SwitchCompat switchCompat = (SwitchCompat) layoutViewHolder.extraData;
            String gettingStartedOverride = ((BaseActivity) getActivity()).gettingStartedToggle;
            boolean shouldShowGettingStarted = PrefsManager.shouldShowGettingStarted();
            if (Intrinsics.areEqual(gettingStartedOverride, getString(R.string.force_on))) {
                shouldShowGettingStarted = true;
            } else if (Intrinsics.areEqual(gettingStartedOverride, getString(R.string.force_off))) {
                shouldShowGettingStarted = false;
            }
            // setChecked fires any checked-change listener already on the switch. onViewCreated
            // calls this method before attaching those listeners, and onResume raises updatingUi
            // around it, so these programmatic updates happen either with no listener present or
            // with the flag up.
            switchCompat.setChecked(shouldShowGettingStarted);
        }
        LayoutViewHolder layoutViewHolder2 = this.binding;
        if (layoutViewHolder2 != null) {
            // Same force rule as the switch above, applied here to the text-to-speech switch in
            // fifthToggle and the activity's activityTssToggle value.
            SwitchCompat switchCompat2 = (SwitchCompat) layoutViewHolder2.fifthToggle;
            String textToSpeechOverride = ((BaseActivity) getActivity()).activityTssToggle;
            boolean shouldShowTextToSpeech = PrefsManager.shouldShowTextToSpeech();
            if (Intrinsics.areEqual(textToSpeechOverride, getString(R.string.force_on))) {
                shouldShowTextToSpeech = true;
            } else if (Intrinsics.areEqual(textToSpeechOverride, getString(R.string.force_off))) {
                shouldShowTextToSpeech = false;
            }
            switchCompat2.setChecked(shouldShowTextToSpeech);
        }
    }

    /**
     * Checks the AI switch when AI features are disabled globally or in settings, and enables it
     * only when the global flag is off, so a global lockout pins it checked and untouchable.
     * Example: global true, settings false gives checked and disabled; global false, settings true
     * gives checked and enabled; both false gives unchecked and enabled. Without a context it
     * returns at once.
     */
    public final void updateAiFeaturesToggle() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Global disable state comes from PrefsManager; the settings choice is read below from
        // preferences under its own key.
        boolean isAiFeaturesDisabled = PrefsManager.isAiFeaturesDisabled(context);
        SharedPreferences preferences = PrefsManager.getPreferences(context, true);
        // A null preferences object counts as the settings flag being off, so only the global
        // state can then check the switch.
        final boolean disabledInSettings = preferences != null ? preferences.getBoolean("key-ai-features-disabled-settings", false) : false;
        // Saves and restores the flag instead of clearing it. When called from onResume, which has
        // already raised it, the flag stays up until onResume itself resets it.
        final boolean wasUpdating = this.updatingUi;
        this.updatingUi = true;
        LayoutViewHolder layoutViewHolder = this.binding;
        if (layoutViewHolder != null) {
            ((SwitchCompat) layoutViewHolder.secondToggle).setChecked(isAiFeaturesDisabled || disabledInSettings);
        }
        LayoutViewHolder layoutViewHolder2 = this.binding;
        if (layoutViewHolder2 != null) {
            ((SwitchCompat) layoutViewHolder2.secondToggle).setEnabled(!isAiFeaturesDisabled);
        }
        this.updatingUi = wasUpdating;
    }

    /**
     * Clearing binding lets the destroyed view hierarchy be released. Methods that can still run
     * afterwards, such as updateAiFeaturesToggle called from applyLockoutResult, then find null
     * and skip their view work.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onReceiveResult(int id2, Bundle bundle) {
        // Only request id 11 with a non-null bundle is handled; any other result, or a result
        // without data, is ignored.
        if (id2 != 11 || bundle == null) {
            return;
        }
        // POSITION indexes ContactOption.values(), the same order the contact click handler in
        // onViewCreated uses to build its rows. A missing key reads as 0 and picks the first
        // option; a position past the end throws ArrayIndexOutOfBoundsException.
        ContactOption option = ContactOption.values()[bundle.getInt("POSITION")];
        if (option == ContactOption.TECH_SUPPORT) {
            // The tech support body opens with two newlines followed by a device line, for example
            // "System: Android <release>, <manufacturer>, <model>".
            StringBuilder builder = new StringBuilder("\n\n");
            builder.append("System: Android " + Build.VERSION.RELEASE + ", " + Build.MANUFACTURER + ", " + Build.MODEL);
            // The cast throws ClassCastException if the host from requireActivity() is not a BaseActivity.
            if (((BaseActivity) requireActivity()).isRobotConnected()) {
                // Robot details are added only while a robot is connected: first the toy name,
                // then the firmware versions after a comma.
                builder.append("\n Robot: ");
                builder.append(ToyConnectionState.getToyName());
                builder.append(", ");
                // joinToString uses "," as separator, no prefix or suffix and limit -1, meaning no
                // truncation, so the "..." marker never appears. Each version is turned into text
                // by MappingDispatcher; two versions give "a,b".
                builder.append(CollectionsKt.joinToString(RobotManager.INSTANCE.getRobotFirmwareVersions(), ",", "", "", -1, "...", new MappingDispatcher((byte) 11)));
            }
            sendEmail(option, builder.toString());
        } else {
            // Every option other than tech support sends an empty body.
            sendEmail(option, "");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        PleaseWaitDialogFragment pleaseWaitDialogFragment = this.helper;
        if (pleaseWaitDialogFragment != null) {
            pleaseWaitDialogFragment.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Raised before both refreshes so that any checked-change listener fired by setChecked
        // inside them runs while the flag is set; it is lowered only after both return.
        this.updatingUi = true;
        syncForceSwitches();
        updateAiFeaturesToggle();
        this.updatingUi = false;
    }


    /**
     * Inflates without attaching to viewGroup, then looks up each required child by id in a fixed
     * order. missingId always holds the id of the lookup in progress, so when one returns null the
     * nested ifs fall through to the throw naming that id; the first missing view is reported, not
     * the last. On success the views go into binding and the root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching the root to the fragment manager; viewGroup supplies only
        // the layout parameters for the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_dialog, viewGroup, false);
        // Each step records the id it is about to look up before calling findChildViewById, so a
        // null result is always paired with the right id in the error message.
        int missingId = R.id.acknowledgements;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.acknowledgements);
        if (textView != null) {
            missingId = R.id.app_version_os;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.app_version_os);
            if (textView2 != null) {
                missingId = R.id.app_version_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.app_version_text);
                if (textView3 != null) {
                    missingId = R.id.block_canvas_orientation_caret;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.block_canvas_orientation_caret);
                    if (imageView != null) {
                        missingId = R.id.block_canvas_orientation_container;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.block_canvas_orientation_container);
                        if (relativeLayout != null) {
                            missingId = R.id.block_canvas_orientation_label;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.block_canvas_orientation_label);
                            if (textView4 != null) {
                                missingId = R.id.block_canvas_orientation_layout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.block_canvas_orientation_layout);
                                if (constraintLayout != null) {
                                    missingId = R.id.block_canvas_orientation_spinner;
                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.block_canvas_orientation_spinner);
                                    if (spinner != null) {
                                        missingId = R.id.clear_terms_of_use;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.clear_terms_of_use);
                                        if (textView5 != null) {
                                            missingId = R.id.contact_bravelio_button;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.contact_bravelio_button);
                                            if (textView6 != null) {
                                                missingId = R.id.disable_ai_features_container;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.disable_ai_features_container);
                                                if (constraintLayout2 != null) {
                                                    missingId = R.id.disable_ai_features_label;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.disable_ai_features_label);
                                                    if (textView7 != null) {
                                                        missingId = R.id.disable_ai_features_toggle;
                                                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.disable_ai_features_toggle);
                                                        if (switchCompat != null) {
                                                            missingId = R.id.display_find_my_robot;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.display_find_my_robot);
                                                            if (textView8 != null) {
                                                                missingId = R.id.display_text_canvas_snippets;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.display_text_canvas_snippets);
                                                                if (textView9 != null) {
                                                                    missingId = R.id.display_text_canvas_snippets_toggle;
                                                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.display_text_canvas_snippets_toggle);
                                                                    if (switchCompat2 != null) {
                                                                        missingId = R.id.display_text_find_my_robot_toggle;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.display_text_find_my_robot_toggle);
                                                                        if (imageView2 != null) {
                                                                            missingId = R.id.display_text_to_speech;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.display_text_to_speech);
                                                                            if (textView10 != null) {
                                                                                missingId = R.id.display_text_to_speech_toggle;
                                                                                SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.display_text_to_speech_toggle);
                                                                                if (switchCompat3 != null) {
                                                                                    missingId = R.id.drop_down_caret;
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.drop_down_caret);
                                                                                    if (imageView3 != null) {
                                                                                        missingId = R.id.drop_down_caret_platform_mode;
                                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.drop_down_caret_platform_mode);
                                                                                        if (imageView4 != null) {
                                                                                            missingId = R.id.imgLockoutsTrigger;
                                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgLockoutsTrigger);
                                                                                            if (imageView5 != null) {
                                                                                                missingId = R.id.javascript_wiki_button;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.javascript_wiki_button);
                                                                                                if (textView11 != null) {
                                                                                                    missingId = R.id.lnGettingStarted;
                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lnGettingStarted);
                                                                                                    if (constraintLayout3 != null) {
                                                                                                        missingId = R.id.lnSettingItem;
                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lnSettingItem);
                                                                                                        if (linearLayout != null) {
                                                                                                            missingId = R.id.lnVersion;
                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lnVersion);
                                                                                                            if (constraintLayout4 != null) {
                                                                                                                missingId = R.id.reset_getting_started;
                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.reset_getting_started);
                                                                                                                if (textView12 != null) {
                                                                                                                    missingId = R.id.reset_getting_started_toggle;
                                                                                                                    SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.reset_getting_started_toggle);
                                                                                                                    if (switchCompat4 != null) {
                                                                                                                        // The inflated root is itself the top-level
                                                                                                                        // ConstraintLayout; a layout whose root is another
                                                                                                                        // type would throw ClassCastException here.
                                                                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate;
                                                                                                                        missingId = R.id.show_dark_mode;
                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.show_dark_mode);
                                                                                                                        if (textView13 != null) {
                                                                                                                            missingId = R.id.show_dark_mode_container;
                                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.show_dark_mode_container);
                                                                                                                            if (constraintLayout6 != null) {
                                                                                                                                missingId = R.id.show_dark_mode_spinner;
                                                                                                                                Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(inflate, R.id.show_dark_mode_spinner);
                                                                                                                                if (spinner2 != null) {
                                                                                                                                    missingId = R.id.show_dark_mode_spinner_container;
                                                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.show_dark_mode_spinner_container);
                                                                                                                                    if (relativeLayout2 != null) {
                                                                                                                                        missingId = R.id.show_platform_mode;
                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.show_platform_mode);
                                                                                                                                        if (textView14 != null) {
                                                                                                                                            missingId = R.id.show_platform_mode_container;
                                                                                                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.show_platform_mode_container);
                                                                                                                                            if (constraintLayout7 != null) {
                                                                                                                                                missingId = R.id.show_platform_mode_spinner;
                                                                                                                                                Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(inflate, R.id.show_platform_mode_spinner);
                                                                                                                                                if (spinner3 != null) {
                                                                                                                                                    missingId = R.id.show_platform_mode_spinner_container;
                                                                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.show_platform_mode_spinner_container);
                                                                                                                                                    if (relativeLayout3 != null) {
                                                                                                                                                        missingId = R.id.toolbar;
                                                                                                                                                        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                                                                        if (toolbarView != null) {
                                                                                                                                                            // The toolbar is an included layout, so it is
                                                                                                                                                            // wrapped in its own binding class and the holder
                                                                                                                                                            // keeps that binding rather than the plain view.
                                                                                                                                                            StudentDialogFragmentToolbarBinding toolbarBinding = StudentDialogFragmentToolbarBinding.bind(toolbarView);
                                                                                                                                                            missingId = R.id.troubleshooting_button;
                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.troubleshooting_button);
                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                // Arguments are positional and must follow the
                                                                                                                                                                // LayoutViewHolder constructor order exactly:
                                                                                                                                                                // extraData is the getting-started switch and
                                                                                                                                                                // bottomView the find-my-robot option.
                                                                                                                                                                // Swapping two views of the same type would still
                                                                                                                                                                // compile but would wire the wrong widget.
                                                                                                                                                                this.binding = new LayoutViewHolder(constraintLayout5, textView3, textView, textView2, constraintLayout, spinner, textView5, switchCompat, textView11, switchCompat2, imageView5, switchCompat4, imageView2, textView15, constraintLayout7, switchCompat3, spinner2, constraintLayout3, spinner3, toolbarBinding, textView8);
                                                                                                                                                                // This root is the view the fragment later passes to
                                                                                                                                                                // onViewCreated, where binding is already set.
                                                                                                                                                                return constraintLayout5;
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
        // The message carries the full resource name, for example "Missing required view with ID:
        // com.bravelio.sprk:id/toolbar".
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        // Intrinsics.throwJavaNpe always throws a NullPointerException, so this return is never
        // reached and only satisfies the compiler.
        return null;
    }

    /**
     * Order matters here: switches and spinners get their starting values before their listeners
     * are attached, so restoring saved state does not run the change handlers as if the user had
     * acted.
     */
    @Override
    public final void onViewCreated(final View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The listener is bound to the view lifecycle owner, so it is removed with the view and
        // registered again on each view creation; results set under this key on the parent
        // fragment manager go to TaggedCallback with tag 23.
        getParentFragmentManager().setFragmentResultListener("NoDataUserDialogFragment.lockout_result", getViewLifecycleOwner(), new TaggedCallback(this, (byte) 23));
        // Reassigning the receiver on every view creation points the view model's receiver at the
        // current instance, so results reach the live dialog.
        AlertDialogResultReceiver alertDialogResultReceiver = ((SettingsViewModel) this.receiverHolder.getValue()).resultReceiver;
        alertDialogResultReceiver.receiver = this;
        LayoutViewHolder layoutViewHolder = this.binding;
        if (layoutViewHolder != null) {
            ((ConstraintLayout) layoutViewHolder.container).setVisibility(NetworkUtils.isLargeScreen(getContext()) || Util.isChromebook() ? View.VISIBLE : View.GONE);
        }
        LayoutViewHolder layoutViewHolder2 = this.binding;
        if (layoutViewHolder2 != null) {
            ((TextView) layoutViewHolder2.labelView).setOnClickListener(new SettingsClickListener(this, (byte) 1));
        }
        LayoutViewHolder layoutViewHolder3 = this.binding;
        if (layoutViewHolder3 != null) {
            WidgetUtils.setSafeOnClickListener((TextView) layoutViewHolder3.footerView, 3000, new SettingsDialogClickListener(this, (byte) 0));
        }
        LayoutViewHolder layoutViewHolder4 = this.binding;
        if (layoutViewHolder4 != null) {
            ((ConstraintLayout) layoutViewHolder4.rowLayout).setVisibility(View.GONE);
        }
        if (ContextUtils.isDevBuild()) {
            LayoutViewHolder layoutViewHolder5 = this.binding;
            if (layoutViewHolder5 != null) {
                ((ConstraintLayout) layoutViewHolder5.rowLayout).setVisibility(View.VISIBLE);
            }
        }
        LayoutViewHolder layoutViewHolder6 = this.binding;
        if (layoutViewHolder6 != null) {
            WidgetUtils.setSafeOnClickListener(layoutViewHolder6.titleView, 3000, new SettingsDialogClickListener(this, (byte) 1));
        }
        // Runs before the getting-started and text-to-speech listeners are attached, so its
        // initial setChecked calls reach no listener.
        syncForceSwitches();
        LayoutViewHolder layoutViewHolder7 = this.binding;
        if (layoutViewHolder7 != null) {
            ((SwitchCompat) layoutViewHolder7.extraData).setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 0));
        }
        LayoutViewHolder layoutViewHolder8 = this.binding;
        if (layoutViewHolder8 != null) {
            ((SwitchCompat) layoutViewHolder8.fifthToggle).setOnCheckedChangeListener(new SettingsSwitchListener(this, (byte) 1));
        }
        LayoutViewHolder layoutViewHolder9 = this.binding;
        if (layoutViewHolder9 != null) {
            SwitchCompat switchCompat = (SwitchCompat) layoutViewHolder9.fourthToggle;
            // Read directly from "com.bravelio.sprk.PREFS" in private mode (0). With no stored
            // value, snippets count as enabled.
            SharedPreferences preferences = SprkApplication.getInstance().getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);
            switchCompat.setChecked(preferences != null ? preferences.getBoolean("KEY_TEXT_CANVAS_SNIPPETS_ENABLED", true) : true);
        }
        LayoutViewHolder layoutViewHolder10 = this.binding;
        if (layoutViewHolder10 != null) {
            ((SwitchCompat) layoutViewHolder10.fourthToggle).setOnCheckedChangeListener(new SnippetsToggleListener());
        }
        final Context context = getContext();
        if (context != null) {
            // The AI switch is filled and its listener attached only when a context exists;
            // ToggleChangeListener receives that same context. With no context, the switch keeps
            // its layout default and gets no listener.
            updateAiFeaturesToggle();
            LayoutViewHolder layoutViewHolder11 = this.binding;
            if (layoutViewHolder11 != null) {
                ((SwitchCompat) layoutViewHolder11.secondToggle).setOnCheckedChangeListener(new ToggleChangeListener(this, context, (byte) 1));
            }
        }
        LayoutViewHolder layoutViewHolder12 = this.binding;
        if (layoutViewHolder12 != null) {
            layoutViewHolder12.secondaryIconView.setOnClickListener(new SettingsClickListener(this, (byte) 0));
        }
        // Contact: the ContactOption entries in their order; the tapped row comes back to onReceiveResult (11).
        view.findViewById(R.id.contact_bravelio_button).setOnClickListener(v -> {
            java.util.ArrayList<String> options = new java.util.ArrayList<>();
            for (ContactOption option : ContactOption.values()) {
                // Each row's text is the option's subject for the current context. requireContext
                // runs at tap time and throws IllegalStateException if the fragment is detached by
                // then.
                options.add(option.getSubject(requireContext()));
            }
            // The dialog receives the view model's resultReceiver, the same one this instance was
            // set on above, so the chosen row position comes back to onReceiveResult.
            com.bravelio.sprk.widget.ContactDialog.show(getParentFragmentManager(), getString(R.string.contact_bravelio),
                    getString(R.string.cancel), options, ((SettingsViewModel) this.receiverHolder.getValue()).resultReceiver);
        });
        LayoutViewHolder layoutViewHolder13 = this.binding;
        if (layoutViewHolder13 != null) {
            ((TextView) layoutViewHolder13.bottomView).setOnClickListener(new SettingsClickListener(this, (byte) 2));
        }
        LayoutViewHolder layoutViewHolder14 = this.binding;
        if (layoutViewHolder14 != null) {
            layoutViewHolder14.iconView.setOnClickListener(new SettingsClickListener(this, (byte) 3));
        }
        // requireContext throws IllegalStateException when the fragment is not attached; during
        // onViewCreated it is attached, so this call returns the host context.
        Context themeContext = requireContext();
        // Three theme choices in fixed order; the adapter's positions follow this array, with
        // SYSTEM at position 0.
        DayNightMode[] themeModeArr = {DayNightMode.SYSTEM, DayNightMode.DARK, DayNightMode.LIGHT};
        ArrayAdapter themeAdapter = new EnumSpinnerAdapter(this, themeContext, themeModeArr, (byte) 1);
        themeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        LayoutViewHolder layoutViewHolder15 = this.binding;
        if (layoutViewHolder15 != null) {
            ((Spinner) layoutViewHolder15.secondSpinner).setAdapter(themeAdapter);
        }
        LayoutViewHolder layoutViewHolder16 = this.binding;
        if (layoutViewHolder16 != null) {
            AdapterView adapterView = (Spinner) layoutViewHolder16.secondSpinner;
            // The saved mode is found by value through getPosition, which compares with equals, so
            // the selection follows the mode rather than a stored index.
            adapterView.setSelection(themeAdapter.getPosition(PrefsManager.getDarkMode()));
        }
        LayoutViewHolder layoutViewHolder17 = this.binding;
        if (layoutViewHolder17 != null) {
            ((Spinner) layoutViewHolder17.secondSpinner).setOnItemSelectedListener(new SettingsSpinnerListener(this, (byte) 1));
        }

        Context orientationContext = requireContext();
        // Same pattern as the theme spinner: three orientations in fixed order, the stored layout
        // restored with getPosition, and the listener attached last.
        ScreenOrientation[] orientationArr = {ScreenOrientation.DEFAULT, ScreenOrientation.PORTRAIT, ScreenOrientation.LANDSCAPE};
        ArrayAdapter orientationAdapter = new EnumSpinnerAdapter(this, orientationContext, orientationArr, (byte) 0);
        orientationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        LayoutViewHolder layoutViewHolder18 = this.binding;
        if (layoutViewHolder18 != null) {
            ((Spinner) layoutViewHolder18.spinnerView).setAdapter(orientationAdapter);
        }
        LayoutViewHolder layoutViewHolder19 = this.binding;
        if (layoutViewHolder19 != null) {
            AdapterView adapterView2 = (Spinner) layoutViewHolder19.spinnerView;
            adapterView2.setSelection(orientationAdapter.getPosition(PrefsManager.getEditorLayout()));
        }
        LayoutViewHolder layoutViewHolder20 = this.binding;
        if (layoutViewHolder20 != null) {
            ((Spinner) layoutViewHolder20.spinnerView).setOnItemSelectedListener(new SettingsSpinnerListener(this, (byte) 0));
        }
        if (!CharSequenceSearchKt.isBlankText("")) {
            LayoutViewHolder layoutViewHolder25 = this.binding;
            if (layoutViewHolder25 != null) {
                ((TextView) layoutViewHolder25.firstToggle).setVisibility(View.VISIBLE);
            }
            LayoutViewHolder layoutViewHolder26 = this.binding;
            if (layoutViewHolder26 != null) {
                ((TextView) layoutViewHolder26.firstToggle).setOnClickListener(new TermsResetClickListener((byte) 4));
            }
            LayoutViewHolder layoutViewHolder27 = this.binding;
            if (layoutViewHolder27 != null) {
                layoutViewHolder27.valueView.setOnTouchListener(new TouchTintListener(this, (byte) 2));
            }
        }
        LayoutViewHolder layoutViewHolder28 = this.binding;
        if (layoutViewHolder28 != null) {
            ((StudentDialogFragmentToolbarBinding) layoutViewHolder28.extraItem).dialogTitle.setText(getString(R.string.settings));
        }

        String appVersionFormat = null;

        try {
            // keeps the catch clause valid for the compiler
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            appVersionFormat = getString(R.string.app_version_format, "8.4.1 (5520) ");
        } catch (PackageManager.NameNotFoundException unused) {
            appVersionFormat = getString(R.string.app_version_unknown);
        }
        LayoutViewHolder layoutViewHolder29 = this.binding;
        if (layoutViewHolder29 != null) {
            // valueView shows the version text chosen in the try block above.
            layoutViewHolder29.valueView.setText(appVersionFormat);
        }
        // On large or wide screens the device text stays on one line, for example "<label>
        // <manufacturer> <model> (Android <release>)". On other screens a newline goes before the
        // Android part, so it wraps onto a second line.
        String osText = getString(R.string.app_version_os) + " " + (NetworkUtils.isLargeScreen(getContext()) || NetworkUtils.isWideScreen(getContext()) ? Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")" : Build.MANUFACTURER + " " + Build.MODEL + "\n(Android " + Build.VERSION.RELEASE + ")");
        LayoutViewHolder layoutViewHolder30 = this.binding;
        if (layoutViewHolder30 != null) {
            layoutViewHolder30.subtitleView.setText(osText);
        }
    }
}
