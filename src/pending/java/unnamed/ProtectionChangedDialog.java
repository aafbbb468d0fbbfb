/*
 * Dialog fragment that shows a protection status warning built from a ProtectionStatusResponse in
 * its arguments. The constructor sets up viewModelLazy for a ProtectionViewModel, which holds that
 * status. onCreateView inflates the layout and collects its views into the binding holder, and
 * onViewCreated stores the status, fills texts and click listeners, and sizes the window. onStart
 * and onResume register the dialog as the host BaseActivity's currentDialog, and onDestroyView
 * drops the views and, on removal, the status.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProtectionStatusResponse;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class ProtectionChangedDialog extends BaseDialogFragment {

    public ViewModelLazy binding;
    public Button okButton;
    public final ViewModelLazy viewModelLazy;

    public ProtectionChangedDialog() {
        DispatchFactory fragmentProvider = new DispatchFactory(this, (byte) 3);
        // One lazy holder feeds both ViewModelFactory instances and the ViewModelInitializer
        // below.
        LazyHolder oBuilder = ClientConnectionBase.lazyOf(new DispatchFactory(fragmentProvider, (byte) 4));
        ClassKey varargs = ClassReferences.get(ProtectionViewModel.class);
        ViewModelFactory fragmentProvider2 = new ViewModelFactory(oBuilder, (byte) 2);
        ViewModelFactory fragmentProvider3 = new ViewModelFactory(oBuilder, (byte) 3);
        ViewModelInitializer viewModelBuilder = new ViewModelInitializer(this, oBuilder, (byte) 1);
        viewModelLazy = new ViewModelLazy(varargs, fragmentProvider2, viewModelBuilder, fragmentProvider3);
    }

    @Override
    public final View onCreateView(LayoutInflater sound, ViewGroup segments, Bundle supplier) {
        sound.getClass();
        View view = sound.inflate(R.layout.dialog_display_protection_changed, segments, false);
        // i tracks the id being looked up, so the error names the first view not found.
        int i = R.id.btnOK;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnOK);
        if (button != null) {
            i = R.id.lottie_view;
            // These two views must exist but aren't kept in the binding.
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view) != null) {
                i = R.id.title_fix_label;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.title_fix_label) != null) {
                    i = R.id.title_label;
                    TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.title_label);
                    if (view1 != null) {
                        i = R.id.tv_fix_temperature_warning_desc;
                        TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fix_temperature_warning_desc);
                        if (view2 != null) {
                            i = R.id.tv_learn_more;
                            TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_learn_more);
                            if (view3 != null) {
                                i = R.id.tv_temperature_warning_desc;
                                TextView view4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_temperature_warning_desc);
                                if (view4 != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    // Built only when every required view was found.
                                    binding = new ViewModelLazy(layout, button, view1, view2, view3, view4);
                                    layout.getClass();
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the resource name of the id in i goes into the
        // message.
        TypedFactory.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

        return null;
    }

    @Override
    public final void onResume() {
        calledSuper = true;
        // Same registration as onStart, repeated on each resume.
        if (getHostActivity() != null && getHostActivity() instanceof BaseActivity) {
            FragmentActivity tActivity = getHostActivity();
            BaseActivity baseActivity = null;
            if (tActivity instanceof BaseActivity) {
                baseActivity = (BaseActivity) tActivity;
            }
            if (baseActivity != null) {
                baseActivity.currentDialog = this;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // The dialog's dismiss message is cleared before the base teardown runs.
        Dialog dialog = dialogInstance;
        if (dialog != null) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
        // Later code checks binding for null, so views aren't touched once destroyed.
        binding = null;
        // Status is cleared only when the fragment is being removed; a view teardown without
        // removal keeps it in the view model.
        if (isRemoving) {
            ((ProtectionViewModel) viewModelLazy.getValue()).status = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getHostActivity() != null && getHostActivity() instanceof BaseActivity) {
            FragmentActivity tActivity = getHostActivity();
            tActivity.getClass();
            ((BaseActivity) tActivity).currentDialog = this;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Button button;
        view.getClass();
        TextView textView = null;
        ProtectionStatusResponse protectionStatusResponse = null;

        // Without arguments, or without the entry, status is stored as null and the critical texts
        // are skipped.
        Bundle arguments = argumentBundle;
        if (arguments != null) {
            // From API 33 the status is read through Api33Bundles; older releases use
            // getParcelable with the ARG_PROTECTION_STATUS key.
            if (Build.VERSION.SDK_INT >= 33) {
                protectionStatusResponse = (ProtectionStatusResponse) Api33Bundles.getProtectionStatus(arguments);
            } else {
                protectionStatusResponse = (ProtectionStatusResponse) arguments.getParcelable("ARG_PROTECTION_STATUS");
            }
        }
        ((ProtectionViewModel) viewModelLazy.getValue()).status = protectionStatusResponse;

        // Before a view exists or after onDestroyView, binding is null and button and textView
        // stay null, so the text and listener steps below are skipped.
        if (binding != null) {
            textView = (TextView) binding.fifth;
            button = (Button) binding.second;
        } else {
            button = null;
        }

        okButton = button;
        if (textView != null) {
            // The learn_more string is wrapped in p and u tags and parsed with flag 0, the legacy
            // mode, so it shows underlined.
            StringBuilder m = new StringBuilder("<p><u>");
            m.append(getString(R.string.learn_more));
            m.append("</u></p>");
            textView.setText(Html.fromHtml(m.toString(), 0));
        }

        View Companion = okButton;
        if (Companion != null) {
            // Kind 0 listener on the OK button; kind 1 goes on the underlined text below.
            Companion.setOnClickListener(new SupportLinkClickListener(this, (byte) 0));
        }

        ViewModelLazy binding = this.binding;
        if (binding != null) {
            ((TextView) binding.fifth).setOnClickListener(new SupportLinkClickListener(this, (byte) 1));
        }

        ProtectionStatusResponse currentStatus = ((ProtectionViewModel) viewModelLazy.getValue()).status;
        DisplayEnums.ProtectionStatuses status = null;
        if (currentStatus != null) {
            status = currentStatus.getProtectionStatus();
        }
        // Only a critical status replaces the three texts; any other status, or null, keeps the
        // layout's own strings.
        if (status == DisplayEnums.ProtectionStatuses.PROTECTION_STATUS_CRITICAL) {
            ViewModelLazy binding2 = this.binding;
            if (binding2 != null) {
                ((TextView) binding2.third).setText(getString(R.string.critical_overheating_warning));
            }
            ViewModelLazy binding3 = this.binding;
            if (binding3 != null) {
                ((TextView) binding3.sixth).setText(getString(R.string.critical_temperature_warning_message));
            }
            ViewModelLazy binding4 = this.binding;
            if (binding4 != null) {
                ((TextView) binding4.fourth).setText(getString(R.string.critical_temperature_warning_fix_it));
            }
        }

        Dialog dialog = dialogInstance;
        if (dialog != null) {
            // Back presses and taps outside can't close it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so the window background shows nothing.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            // -1 stays for all other screens and casts to MATCH_PARENT.
            float width = -1.0f;
            if (NetworkUtils.isLargeScreen(requireHostContext())) {
                // Large screens take half the display width, so 1600 px gives 800; medium or wide
                // ones take three quarters, 1200 of 1600.
                width = requireResources().getDisplayMetrics().widthPixels * 0.5f;
            } else if (NetworkUtils.isMediumScreen(requireHostContext()) || NetworkUtils.isWideScreen(requireHostContext())) {
                width = requireResources().getDisplayMetrics().widthPixels * 0.75f;
            }

            Dialog dialog2 = dialogInstance;
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // Height -2 is WRAP_CONTENT; the width cast truncates, so 1081.5 becomes 1081.
                    window2.setLayout((int) width, -2);
                }
            }
        }
    }

    @Override
    public final int getTheme() {
        return R.style.RoundedCornersDialog;
    }

    public static final int DEFAULT_INDEX = 0;
    }
