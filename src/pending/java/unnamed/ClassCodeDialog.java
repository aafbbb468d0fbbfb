/*
 * Shows a class-code entry dialog that cannot be cancelled by back press or by an outside touch.
 * onCreateView inflates the layout, checks that every required child view exists, and stores the
 * input, close button and enter button in a ReferenceCleaner binding. onViewCreated then attaches
 * listeners to those views, observes the view model's error and result LiveData on the view
 * lifecycle, and sizes the window to the screen class. onDestroyView clears the binding, so
 * binding-dependent code runs only between view creation and destruction.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.WidgetUtils;

public final class ClassCodeDialog extends DialogFragment {
    public static final int STABILITY = 0;
    /**
     * Not assigned in this class; when it stays null, onStart skips the shown notification.
     */
    public PleaseWaitDialogFragment parentListener;
    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated null-checks
     * it before each use.
     */
    public ReferenceCleaner binding;
    /**
     * Wraps a LazyInitializer; onViewCreated reads its value twice and casts it to
     * ProgramViewModel for both LiveData subscriptions.
     */
    public final LazyValue viewModel$delegate = new LazyValue(new LazyInitializer(this, (byte) 17));

    @Override
    public final int getTheme() {
        return R.style.RoundedCornersDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_sign_in_class_code, viewGroup, false);
        // i always holds the ID of the view being checked, so when the chain falls through, the
        // error names the first missing view; e.g. with dialog_close absent, i is
        // R.id.dialog_close.
        int i = R.id.class_code;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.class_code);
        if (editText != null) {
            i = R.id.class_code_details;
            // The details text, image, title and main layout must exist but are not kept in the
            // binding.
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.class_code_details)) != null) {
                i = R.id.class_code_image;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.class_code_image)) != null) {
                    i = R.id.dialog_close;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.dialog_close);
                    if (imageButton != null) {
                        i = R.id.enter_class_code_title;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.enter_class_code_title)) != null) {
                            i = R.id.main_layout;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout)) != null) {
                                i = R.id.student_landing_class_code_button;
                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.student_landing_class_code_button);
                                if (appCompatButton != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    this.binding = new ReferenceCleaner(constraintLayout, editText, imageButton, appCompatButton);
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Intrinsics.throwJavaNpe throws a NullPointerException, so the null return below is never
        // reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onStart() {
        // Starts the dialog, then tells the parent listener that the dialog is shown.
        super.onStart();
        PleaseWaitDialogFragment dialogFragment = this.parentListener;
        if (dialogFragment != null) {
            dialogFragment.notifyShown();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from referencing destroyed views while the
        // fragment itself lives on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ReferenceCleaner referenceCleaner = this.binding;
        if (referenceCleaner != null) {
            ((ImageButton) referenceCleaner.closeButton).setOnClickListener(new ViewClickListener(this, (byte) 5));
        }
        ReferenceCleaner referenceCleaner2 = this.binding;
        if (referenceCleaner2 != null) {
            WidgetUtils.setSafeOnClickListener((AppCompatButton) referenceCleaner2.enterButton, 2000, new SwitchInvoker(this, (byte) 8));
        }
        ReferenceCleaner referenceCleaner3 = this.binding;
        // The enter button starts disabled each time the view is created.
        if (referenceCleaner3 != null) {
            ((AppCompatButton) referenceCleaner3.enterButton).setEnabled(false);
        }
        ReferenceCleaner referenceCleaner4 = this.binding;
        if (referenceCleaner4 != null) {
            ((EditText) referenceCleaner4.classCodeInput).addTextChangedListener(new MultiTextWatcher(this, (byte) 2));
        }
        ((ProgramViewModel) this.viewModel$delegate.getValue()).errorLiveData.observe(getViewLifecycleOwner(), new FragmentCallback(this, (byte) 0));
        ((ProgramViewModel) this.viewModel$delegate.getValue()).resultLiveData.observe(getViewLifecycleOwner(), new FragmentCallback(this, (byte) 1));
        // setCancelable(false) blocks cancelling by back press and
        // setCanceledOnTouchOutside(false) blocks outside taps; key events also go to the
        // DialogKeyListener.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogKeyListener(this, (byte) 3));
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent ColorDrawable removes the window's default backing, so only
                // the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Width rule: tablets take half the screen width, medium or small screens take 75%,
            // and all others get -1 (MATCH_PARENT); e.g. a 1080-pixel-wide small screen gives
            // (int)(1080*0.75) = 810.
            int i;
            if (ContextUtils.isTablet(requireContext())) {
                i = (int) (getResources().getDisplayMetrics().widthPixels * 0.5f);
            } else if (!NetworkUtils.isMediumScreen(requireContext()) && !NetworkUtils.isSmallScreen(requireContext())) {
                i = -1;
            } else {
                i = (int) (getResources().getDisplayMetrics().widthPixels * 0.75f);
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // Height -2 is WRAP_CONTENT; when the window is null, no layout is applied.
                    window2.setLayout(i, -2);
                }
            }
        }
    }
}
