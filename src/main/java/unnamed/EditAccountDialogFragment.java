/*
 * A dialog for editing an account's first name, last name and username, backed by the
 * ProfileViewModel that viewModelDelegate resolves lazily. onCreateView inflates the layout,
 * checks that each required child view exists and keeps them in binding. onViewCreated then
 * observes the profile and update results, attaches click listeners and one shared text watcher,
 * and sizes the window from the screen class. onResume refreshes profile data and registers the
 * dialog with a BaseActivity host. The binding lives from onCreateView to onDestroyView, and every
 * later use checks it for null.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.viewmodels.ProfileViewModel;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.NumberUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditAccountDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks arriving after the view is
     * gone see null and skip their work.
     */
    public DataSourceLoader binding;
    /**
     * The three input strings start empty rather than null, so code reading them before any edit
     * gets "".
     */
    public String firstNameInput = "";
    public String lastNameInput = "";
    /**
     * The wait dialog shown while an update runs; the state observer dismisses it and sets it back
     * to null once a ServerResponse arrives.
     */
    public com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment formModel;
    /**
     * Resolved on its first getValue and cast to ProfileViewModel at each use, so the view model
     * is not built until the fragment first needs it.
     */
    public final LazyValue viewModelDelegate;
    public String usernameInput = "";

    public EditAccountDialogFragment() {
        // The selector byte 18 chooses which initializer LazyInitializer runs for this fragment.
        LazyInitializer lazyInitializer = new LazyInitializer(this, (byte) 18);
        this.viewModelDelegate = new LazyValue(lazyInitializer);
    }

    /**
     * Ignores a null view; otherwise sets the text and makes the view visible, and it never hides
     * a view again.
     */
    public static void showText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getClass here throws a NullPointerException at once if the inflater is null.
        layoutInflater.getClass();
        View inflate2 = layoutInflater.inflate(com.bravelio.sprk.R.layout.dialog_edit_account, viewGroup, false);
        // i always holds the id of the view being looked up, so when a lookup fails the exception
        // below names that exact view.
        int i = com.bravelio.sprk.R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.btnCancel);
        if (button != null) {
            i = com.bravelio.sprk.R.id.btnSubmit;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.btnSubmit);
            if (button2 != null) {
                i = com.bravelio.sprk.R.id.first_name;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.first_name);
                if (textInputEditText != null) {
                    i = com.bravelio.sprk.R.id.first_name_error;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.first_name_error);
                    if (textView != null) {
                        i = com.bravelio.sprk.R.id.first_name_wrapper;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.first_name_wrapper);
                        if (textInputLayout != null) {
                            i = com.bravelio.sprk.R.id.last_name;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.last_name);
                            if (textInputEditText2 != null) {
                                i = com.bravelio.sprk.R.id.last_name_error;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.last_name_error);
                                if (textView2 != null) {
                                    i = com.bravelio.sprk.R.id.last_name_wrapper;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.last_name_wrapper);
                                    if (textInputLayout2 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                                        i = com.bravelio.sprk.R.id.title_label;
                                        // The title view only has to exist; it is checked but not
                                        // kept in the binding.
                                        if (((TextView) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.title_label)) != null) {
                                            i = com.bravelio.sprk.R.id.username;
                                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.username);
                                            if (textInputEditText3 != null) {
                                                i = com.bravelio.sprk.R.id.username_error;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.username_error);
                                                if (textView3 != null) {
                                                    i = com.bravelio.sprk.R.id.username_wrapper;
                                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate2, com.bravelio.sprk.R.id.username_wrapper);
                                                    if (textInputLayout3 != null) {
                                                        // The root ConstraintLayout, both buttons and the
                                                        // edit text, error text and wrapper for each of the
                                                        // three fields are all stored together in one
                                                        // binding object.
                                                        DataSourceLoader dataSourceLoader = new DataSourceLoader(constraintLayout, button, button2, textInputEditText, textView, textInputLayout, textInputEditText2, textView2, textInputLayout2, textInputEditText3, textView3, textInputLayout3);
                                                        this.binding = dataSourceLoader;
                                                        constraintLayout.getClass();
                                                        return constraintLayout;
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
        // Reached only when a lookup returned null; the message carries the resource name of the
        // missing view, taken from i.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
        return null;
    }

    public final void onDestroyView() {
        // Clearing the dismiss message before super means the dialog sends no message when it is
        // dismissed after the view has been torn down.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
        // Nulled after super.onDestroyView, so onDismiss and any listeners that run later skip
        // their binding work.
        this.binding = null;
    }

    public final void onResume() {
        // The profile data is reloaded on every resume, not just the first, so the form shows
        // current values after the dialog returns to the front.
        super.onResume();
        ((ProfileViewModel) this.viewModelDelegate.getValue()).refreshDataFromRepository();
        // Only a BaseActivity host records this fragment as its currentDialog; any other host is
        // left untouched.
        if (getActivity() != null && (getActivity() instanceof BaseActivity)) {
            FragmentActivity activity = getActivity();
            activity.getClass();
            ((BaseActivity) activity).currentDialog = this;
        }
    }

    public final void onViewCreated(View view, Bundle bundle) {
        // Profile updates are observed with the view lifecycle owner, so observation ends when the
        // view is destroyed, not when the fragment is.
        view.getClass();
        ((ProfileViewModel) this.viewModelDelegate.getValue()).getUserProfile().observe(getViewLifecycleOwner(), new WrappedReference(new SwitchInvoker(this, (byte) 10), (byte) 1));
        // The update's answer (ProfileViewModel.state, posted by the submit's coroutine) closes the wait
        // dialog: a success refreshes the profile and closes this dialog, a failure shows the server's message.
        ((ProfileViewModel) this.viewModelDelegate.getValue()).state.observe(getViewLifecycleOwner(), result -> {
            // Any other kind of state value is ignored, which leaves the wait dialog open.
            if (!(result instanceof com.bravelio.sprk.model.ServerResponse)) {
                return;
            }
            if (this.formModel != null) {
                this.formModel.dismiss();
            }
            // Clearing the reference means a second response does not dismiss the same wait dialog
            // again.
            this.formModel = null;
            com.bravelio.sprk.model.ServerResponse response = (com.bravelio.sprk.model.ServerResponse) result;
            if (response.isSuccessful()) {
                ((ProfileViewModel) this.viewModelDelegate.getValue()).refreshDataFromRepository();
                dismiss();
            } else {
                // The error dialog uses the child fragment manager, so it belongs to this dialog
                // fragment rather than to the activity.
                DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
                dialogBuilder.setTitleResource(com.bravelio.sprk.R.string.error);
                dialogBuilder.body = response.getErrorMessage();
                dialogBuilder.show(getChildFragmentManager());
            }
        });
        DataSourceLoader dataSourceLoader = this.binding;
        if (dataSourceLoader != null) {
            ((Button) dataSourceLoader.first).setOnClickListener(new ProfileSubmitClickListener(this, (byte) 0));
        }
        DataSourceLoader dataSourceLoader2 = this.binding;
        if (dataSourceLoader2 != null) {
            ((Button) dataSourceLoader2.second).setOnClickListener(new ProfileSubmitClickListener(this, (byte) 1));
        }
        // One watcher instance is attached to all three edit texts, so edits to any field go to
        // the same handler.
        MultiTextWatcher multiTextWatcher = new MultiTextWatcher(this, (byte) 3);
        DataSourceLoader dataSourceLoader3 = this.binding;
        if (dataSourceLoader3 != null) {
            ((TextInputEditText) dataSourceLoader3.third).addTextChangedListener(multiTextWatcher);
        }
        DataSourceLoader dataSourceLoader4 = this.binding;
        if (dataSourceLoader4 != null) {
            ((TextInputEditText) dataSourceLoader4.fifth).addTextChangedListener(multiTextWatcher);
        }
        DataSourceLoader dataSourceLoader5 = this.binding;
        if (dataSourceLoader5 != null) {
            ((TextInputEditText) dataSourceLoader5.seventh).addTextChangedListener(multiTextWatcher);
        }
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Back presses and taps outside do not close the dialog; only the key listener and the
            // buttons decide when it closes.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogKeyListener(this, (byte) 6));
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent window background, so only the inflated layout's own drawing
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            int i;
            // For a 1200 px wide screen, a large screen gives 600 px, a medium or wide screen
            // gives 900 px, and any other gives 1200 px minus 32 dp converted to pixels.
            if (NetworkUtils.isLargeScreen(getContext())) {
                i = (int) (((float) getResources().getDisplayMetrics().widthPixels) * 0.5f);
            } else if (!NetworkUtils.isMediumScreen(getContext()) && !NetworkUtils.isWideScreen(getContext())) {
                i = getResources().getDisplayMetrics().widthPixels - NumberUtils.dpToPx(requireContext(), 32);
            } else {
                i = (int) (((float) getResources().getDisplayMetrics().widthPixels) * 0.75f);
            }
            Dialog dialog2 = this.getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // The chosen width is applied with a height of -2, the platform's wrap-content
                    // value, so the height follows the content.
                    window2.setLayout(i, -2);
                }
            }
        }
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onDismiss(dialogInterface);
        // Each of the three wrapper layouts is passed to ViewUtils.reset only while the binding
        // exists; after onDestroyView these steps are skipped.
        DataSourceLoader dataSourceLoader = this.binding;
        if (dataSourceLoader != null) {
            ViewUtils.reset((TextInputLayout) dataSourceLoader.eleventh);
        }
        DataSourceLoader dataSourceLoader2 = this.binding;
        if (dataSourceLoader2 != null) {
            ViewUtils.reset((TextInputLayout) dataSourceLoader2.sixth);
        }
        DataSourceLoader dataSourceLoader3 = this.binding;
        if (dataSourceLoader3 != null) {
            ViewUtils.reset((TextInputLayout) dataSourceLoader3.eighth);
        }
    }

    /**
     * DialogFragment uses this style when it builds the dialog, so every instance gets the
     * RoundedCornersDialog theme.
     */
    public final int getTheme() {
        return com.bravelio.sprk.R.style.RoundedCornersDialog;
    }
}
