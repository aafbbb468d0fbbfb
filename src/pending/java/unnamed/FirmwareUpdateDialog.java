/*
 * A dialog fragment about an optional robot firmware update. V0 inflates the layout and builds the
 * ActivitiesTabViews binding; i1 wires the click listeners, observes the view-model state, makes
 * the dialog modal and sizes its window; X0 drops the binding. setDialogTexts turns the dialog
 * into a confirmation form: it swaps the title and description, hides the fourth child, relabels
 * and tints the second child red, and animates the change. Each access to the binding is
 * null-checked, because the binding is null before V0 and after X0.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravelio.sprk.R;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.NumberUtils;
import androidx.core.content.ContextCompat;
import com.bravelio.sprk.util.ContextUtils;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class FirmwareUpdateDialog extends BaseDialogFragment {
    public FirmwareResultCallback listener;

    /**
     * Created in V0 and cleared in X0, so it is null outside that window.
     */
    public ActivitiesTabViews binding;
    /**
     * When true, i1 switches straight to the firmware-confirmation texts through setDialogTexts.
     */
    public boolean showFirmwareConfirm;
    /**
     * Built lazily through a TaskDispatcher with code 4; the getValue call in i1 first creates it.
     */
    public final LazyValue viewModel;
    public static final int DEFAULT_STYLE = 0;

    public FirmwareUpdateDialog() {
        TaskDispatcher initializer = new TaskDispatcher(this, (byte) 4);
        viewModel = new LazyValue(initializer);
    }

    /**
     * Supplies the rounded-corners style resource to the base dialog fragment.
     */
    @Override
    public final int z1() {
        return R.style.RoundedCornersDialog;
    }

    @Override
    public final View V0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Dereferences the inflater so that a null argument fails at once.
        layoutInflater.getClass();
        // Inflated without attaching to viewGroup; the root is returned to the caller.
        View inflate = layoutInflater.inflate(R.layout.dialog_optional_firmware_update_robot, viewGroup, false);
        // i tracks the id being looked up, so the error below can name the first view that is
        // missing.
        int i = R.id.glCenter;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.glCenter);
        if (guideline != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.optionalCancel;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.optionalCancel);
            if (button != null) {
                i = R.id.optionalOk;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.optionalOk);
                if (textView != null) {
                    i = R.id.title_label;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_label);
                    if (textView2 != null) {
                        i = R.id.tv_learn_more;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_learn_more);
                        if (textView3 != null) {
                            i = R.id.tv_optional_update_robot;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_optional_update_robot);
                            if (textView4 != null) {
                                // The same ConstraintLayout fills both of the first two slots of
                                // the binding.
                                this.binding = new ActivitiesTabViews(constraintLayout, constraintLayout, button, textView, textView2, textView3, textView4, (byte) 5);
                                constraintLayout.getClass();
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the method reports that view's resource name
        // and returns null instead of a view.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void X0() {
        // N0 is the fragment's dialog; its dismiss message is cleared before the base teardown,
        // and the binding is dropped afterwards so the destroyed views are not kept.
        Dialog dialog = N0;
        if (dialog != null) {
            dialog.setDismissMessage(null);
        }
        super.X0();
        this.binding = null;
    }

    @Override
    public final void e1() {
        // Sets i0, then records this dialog as currentDialog when the host is a BaseActivity;
        // other hosts are left alone.
        this.i0 = true;
        if (this.A0() != null) {
            if (this.A0() instanceof BaseActivity) {
                FragmentActivity activity = (FragmentActivity) A0();
                activity.getClass();
                ((BaseActivity) activity).currentDialog = this;
            }
        }
    }

    @Override
    public final void i1(View view, Bundle bundle) {
        view.getClass();
        ActivitiesTabViews views = this.binding;
        if (views != null) {
            // firstChild, cast to Button, gets listener code 0; secondChild and fourthChild get
            // codes 1 and 2 below.
            Button button = (Button) views.firstChild;
            button.setOnClickListener(new ButtonClickListener2(this, (byte) 0));
        }
        if (this.showFirmwareConfirm) {
            // A missing context leaves the strings empty, which makes setDialogTexts fall back to
            // its own resources; 4 is the description's text alignment, TEXT_ALIGNMENT_CENTER.
            String s = "";
            Context context = this.C0();
            String string = "";
            if (context != null) {
                string = context.getString(R.string.firmware_update);
                string = string == null ? "" : string;
            }
            context = this.C0();
            if (context != null) s = context.getString(R.string.are_you_sure_firmware_update);
            s = s == null ? "" : s;
            this.setDialogTexts(4, string, s);
        }
        ActivitiesTabViews views2 = this.binding;
        if (views2 != null) {
            TextView textView = (TextView) views2.secondChild;
            textView.setOnClickListener(new ButtonClickListener2(this, (byte) 1));
        }
        ActivitiesTabViews views3 = this.binding;
        if (views3 != null) {
            TextView textView = (TextView) views3.fourthChild;
            textView.setOnClickListener(new ButtonClickListener2(this, (byte) 2));
        }

        ((StateHolder2) this.viewModel.getValue()).state.f(this.K0(), new WrappedReference(new FragmentEventHandler(this, (byte) 23), (byte) 4));
        // Makes the dialog modal: it can't be cancelled, back keys go to DialogKeyListener,
        // touches outside are ignored, and the window background becomes a fully transparent
        // ColorDrawable.
        Dialog dialog = this.N0;
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogKeyListener(this, (byte) 10));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnShowListener(new DialogShowHandler((byte) 3));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Dialog width depends on the kind of screen
            int n;
            // Example on a 1200 px display: a large screen gives 600; a tablet or landscape gives
            // 900; a portrait phone gives 1200 minus dpToPx(32), for example 1104 at density 3.
            if (NetworkUtils.isLargeScreen(this.C0())) {
                n = (int) ((float) this.G0().getDisplayMetrics().widthPixels * 0.5f);
            } else {
                if (!ContextUtils.isTablet(this.C0()) && !ContextUtils.isLandscapeMode(this.C0())) {
                    n = this.G0().getDisplayMetrics().widthPixels - NumberUtils.dpToPx(this.p1(), 32);
                } else {
                    n = (int) ((float) this.G0().getDisplayMetrics().widthPixels * 0.75f);
                }
            }
            Dialog dialog2 = this.N0;
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // -2 is WRAP_CONTENT, so the height follows the content while the width is
                    // fixed to n.
                    window2.setLayout(n, -2);
                }
            }
        }
    }


    /**
     * n becomes the description's text alignment; an empty title or description falls back to the
     * confirmation string resources, and the text becomes null when there is no context.
     */
    public final void setDialogTexts(int n, String title, String description) {
        ActivitiesTabViews views = this.binding;
        String s = null;
        if (views != null) {
            TextView textView = (TextView) views.thirdChild;
            CharSequence charSequence = title;
            // An empty title selects the default confirmation title.
            if (title.length() == 0) {
                Context context = this.C0();
                if (context != null) {
                    charSequence = context.getString(R.string.title_update_confirmation);
                } else {
                    charSequence = null;
                }
            }
            textView.setText(charSequence);
        }
        views = this.binding;
        if (views != null) {
            TextView textView = (TextView) views.fifthChild;
            CharSequence charSequence = description;
            // The same fallback applies to the description, through its own resource.
            if (description.length() == 0) {
                Context context = this.C0();
                if (context != null) {
                    charSequence = context.getString(R.string.title_update_confirmation_dec);
                } else {
                    charSequence = null;
                }
            }
            textView.setText(charSequence);
        }
        views = this.binding;
        if (views != null) {
            TextView textView = (TextView) views.fifthChild;
            textView.setTextAlignment(n);
        }
        views = this.binding;
        if (views != null) {

            TextView textView = (TextView) views.fourthChild;
            // 8 is View.GONE, which hides the fourth child and frees its layout space.
            textView.setVisibility(8);
        }
        views = this.binding;
        if (views != null) {
            // Relabels the second child with the update-firmware text; without a context its text
            // is set to null.
            TextView textView = (TextView) views.secondChild;
            Context context = this.C0();

            if (context != null) {
                s = context.getString(R.string.title_update_firmware);
            }
            textView.setText(s);
        }
        views = this.binding;
        if (views != null) {
            TextView textView = (TextView) views.secondChild;
            Context context2 = this.C0();

            ColorStateList list = null;
            if (context2 != null) {
                // Tints the second child red; a null list is passed when there is no context.
                list = ContextCompat.getColorStateList(context2, R.color.sprk_red);
            }
            textView.setBackgroundTintList(list);
        }
        views = this.binding;
        if (views != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) views.container;
            if (constraintLayout != null) {
                // Animates the layout changes made above, passing 800 as the duration.
                ViewUtils.animateChanges(constraintLayout, 800L);
            }
        }
    }

}
