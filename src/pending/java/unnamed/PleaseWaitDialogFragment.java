/*
 * Modal please-wait dialog whose layout can show a message, an optional progress bar and optional
 * percentage text. Callers set titleResId, showProgress and showPercentText before the view is
 * created, because onCreateView reads them once to set the message and visibilities.
 * updateProgress later pushes values into the bound views. Every view access goes through the
 * nullable binding, so calls made before onCreateView change nothing.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;

import java.util.Arrays;
import java.util.Locale;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.databinding.FragmentPleaseWaitDialogBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class PleaseWaitDialogFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView and null before then; each use re-reads it and skips the view when it is
     * null.
     */
    public FragmentPleaseWaitDialogBinding binding;
    public boolean showPercentText;
    public boolean showProgress;
    public int titleResId = R.string.progress_please_wait;

    /**
     * Does nothing unless showProgress is set. The percentage goes to the bar as given, with no
     * clamping, and when showPercentText is also set it is written as text in two forms, e.g. 42
     * becomes "42%" and "42/100".
     */
    public final void updateProgress(int percentage) {
        if (this.showProgress) {
            FragmentPleaseWaitDialogBinding activitiesTabViews = this.binding;
            if (activitiesTabViews != null) {
                ((ProgressBar) activitiesTabViews.progressBar).setProgress(percentage);
            }
            if (this.showPercentText) {
                FragmentPleaseWaitDialogBinding activitiesTabViews2 = this.binding;
                if (activitiesTabViews2 != null) {
                    ((TextView) activitiesTabViews2.percentText).setText(String.format(Locale.getDefault(), "%d%s", Arrays.copyOf(new Object[]{Integer.valueOf(percentage), "%"}, 2)));
                }
                FragmentPleaseWaitDialogBinding activitiesTabViews3 = this.binding;
                if (activitiesTabViews3 != null) {
                    ((TextView) activitiesTabViews3.percentRaw).setText(String.format(Locale.getDefault(), "%d%s", Arrays.copyOf(new Object[]{Integer.valueOf(percentage), "/100"}, 2)));
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, so the fragment framework adds the root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_please_wait_dialog, container, false);
        // i always holds the id being checked, so a failed lookup can report which required view
        // is missing.
        int i = R.id.main_layout;
        // Lookups run in a fixed order and stop at the first missing view.
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout) != null) {
            i = R.id.percent_raw;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.percent_raw);
            if (textView != null) {
                i = R.id.percent_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.percent_text);
                if (textView2 != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                    if (progressBar != null) {
                        i = R.id.progress_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.progress_layout);
                        if (relativeLayout != null) {
                            i = R.id.progress_spinner;
                            if ((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_spinner) != null) {
                                i = R.id.tv_message;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                                if (textView3 != null) {
                                    // All seven required views were found, so the generated
                                    // binding can bind the whole tree.
                                    this.binding = FragmentPleaseWaitDialogBinding.bind(inflate);
                                    Dialog dialog = getDialog();
                                    if (dialog != null) {
                                        // Touches outside the dialog do not dismiss it.
                                        dialog.setCanceledOnTouchOutside(false);
                                    }
                                    FragmentPleaseWaitDialogBinding activitiesTabViews = this.binding;
                                    if (activitiesTabViews != null) {
                                        ((TextView) activitiesTabViews.tvMessage).setText(getString(this.titleResId));
                                    }
                                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden bar
                                    // takes no layout space.
                                    FragmentPleaseWaitDialogBinding activitiesTabViews2 = this.binding;
                                    if (activitiesTabViews2 != null) {
                                        ((ProgressBar) activitiesTabViews2.progressBar).setVisibility(this.showProgress ? 0 : 8);
                                    }
                                    // The percentage texts need both flags, the same condition
                                    // that updateProgress checks before writing them.
                                    FragmentPleaseWaitDialogBinding activitiesTabViews3 = this.binding;
                                    if (activitiesTabViews3 != null) {
                                        ((RelativeLayout) activitiesTabViews3.progressLayout).setVisibility(this.showProgress && this.showPercentText ? 0 : 8);
                                    }
                                    FragmentPleaseWaitDialogBinding activitiesTabViews4 = this.binding;
                                    if (activitiesTabViews4 != null) {
                                        return (RelativeLayout) activitiesTabViews4.getRoot();
                                    }
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; it throws with the resource name of the id in i, so the
        // return after it never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
