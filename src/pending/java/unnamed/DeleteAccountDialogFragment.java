/*
 * Builds and runs a non-cancelable account-deletion dialog. onCreateView inflates the layout and
 * binds its views into an InputLayoutHolder. onViewCreated wires the click, text and key
 * listeners, observes two values of the SessionViewModel and sizes the window. applyDialogState
 * switches which views show. The verify-password receiver is registered with the host activity's
 * LocalBroadcastManager in onStart and removed in onStop, so it listens only while the fragment is
 * started. The binding exists only between onCreateView and onDestroyView, and every use of it is
 * checked for null first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.NumberUtils;
import androidx.core.content.ContextCompat;
import com.bravelio.sprk.util.ContextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.util.WidgetUtils;

public final class DeleteAccountDialogFragment extends BaseDialogFragment {
    /**
     * Filled by onCreateView and set back to null in onDestroyView, so code running outside the
     * view's lifetime finds null and skips its view work.
     */
    public InputLayoutHolder binding;
    /**
     * Stays zero until onViewCreated reads the integer resource.
     */
    public int minPasswordLength;
    /**
     * Added to the host activity's LocalBroadcastManager in each onStart and removed in each
     * onStop.
     */
    public final DispatchReceiver verifyReceiver;
    /**
     * Wraps the LazyInitializer built in the constructor; onViewCreated reads the SessionViewModel
     * out of it with getValue() and observes its refresh and message values.
     */
    public final LazyValue viewModel;
    public static final int NO_FLAGS = 0;
    public boolean confirmed;
    public ResultCallback callback;
    /**
     * When true, applyDialogState hides the cancel button in whatever state it applies.
     */
    public boolean hideCancel;
    /**
     * An empty title or description makes applyDialogState fall back to string resources.
     */
    public String title = "";
    public String description = "";
    /**
     * onViewCreated pushes title and description into the views only while this is 1, its default
     * value.
     */
    public byte mode = 1;

    public DeleteAccountDialogFragment() {
        LazyInitializer lazyInitializer = new LazyInitializer(this, (byte) 16);
        this.viewModel = new LazyValue(lazyInitializer);
        this.verifyReceiver = new DispatchReceiver(this, (byte) 5);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Holds the id of the first required view that is not found, for the exception thrown at
        // the end.
        int missingId;
        layoutInflater.getClass();
        // Inflated with attachToRoot false, so the returned view has no parent yet.
        View view = layoutInflater.inflate(com.bravelio.sprk.R.layout.dialog_delete_account, viewGroup, false);
        // The required views are looked up in a fixed order and the first missing one ends the
        // chain, so this order decides which id is reported.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.glCenter);
        if (guideline == null) {
            missingId = com.bravelio.sprk.R.id.glCenter;
        } else {
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.input_password_wrapper);
            if (textInputLayout == null) {
                missingId = com.bravelio.sprk.R.id.input_password_wrapper;
            } else {
                // The root view itself is cast to ConstraintLayout and passed to the holder twice,
                // in the first and third positions.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                Button cancelButton = (Button) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.optionalCancel);
                if (cancelButton == null) {
                    missingId = com.bravelio.sprk.R.id.optionalCancel;
                } else {
                    Button okButton = (Button) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.optionalOk);
                    if (okButton == null) {
                        missingId = com.bravelio.sprk.R.id.optionalOk;
                    } else {
                        TextInputEditText passwordText = (TextInputEditText) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.password);
                        if (passwordText == null) {
                            missingId = com.bravelio.sprk.R.id.password;
                        } else {
                            TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.title_label);
                            if (titleLabel == null) {
                                missingId = com.bravelio.sprk.R.id.title_label;
                            } else {
                                TextView deleteAccountText = (TextView) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.tv_delete_account);
                                if (deleteAccountText == null) {
                                    missingId = com.bravelio.sprk.R.id.tv_delete_account;
                                } else {
                                    TextView learnMoreText = (TextView) ViewBindings.findChildViewById(view, com.bravelio.sprk.R.id.tv_learn_more);
                                    if (learnMoreText == null) {
                                        missingId = com.bravelio.sprk.R.id.tv_learn_more;
                                    } else {
                                        // Reached only when all eight lookups succeed; the
                                        // guideline is checked but not kept in the holder.
                                        this.binding = new InputLayoutHolder(constraintLayout, textInputLayout, constraintLayout, cancelButton, okButton, passwordText, titleLabel, deleteAccountText, learnMoreText);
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
        // Throws a NullPointerException naming the missing view's resource; for example, a layout
        // without the password field reports the password id. The return below is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The dismiss message is cleared before super.onDestroyView, so no message is sent if the
        // dialog is dismissed later.
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.setDismissMessage(null);
        }
        super.onDestroyView();
        // Dropped only after super returns; later callbacks such as onDismiss then see null and
        // leave the views alone.
        this.binding = null;
    }

    @Override
    public final void onStop() {
        this.called = true;
        FragmentActivity hostActivity = getHostActivity();
        if (hostActivity == null) {
            return;
        }
        // Undoes the registration made in onStart; with no host activity there is nothing to
        // unregister from.
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(this.verifyReceiver);
    }

    @Override
    public final void onStart() {
        this.called = true;
        // A BaseActivity host records this dialog as its current dialog; other hosts are left
        // unchanged.
        if (getHostActivity() != null && (getHostActivity() instanceof BaseActivity)) {
            FragmentActivity activity = getHostActivity();
            activity.getClass();
            ((BaseActivity) activity).currentDialog = this;
        }
        FragmentActivity hostActivity = getHostActivity();
        if (hostActivity == null) {
            return;
        }
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(hostActivity);
        IntentFilter filter = new IntentFilter("com.bravelio.sprk.INTENT_VERIFY_PASSWORD");
        // Only intents carrying exactly this action reach verifyReceiver.
        broadcasts.registerReceiver(this.verifyReceiver, filter);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // Read here, once the fragment is attached, because getResources needs a context.
        this.minPasswordLength = getResources().getInteger(com.bravelio.sprk.R.integer.min_password_characters);
        InputLayoutHolder cancelHolder = this.binding;
        if (cancelHolder != null) {
            ((Button) cancelHolder.cancelButton).setOnClickListener(new DialogClickHandler(this, (byte) 0));
        }
        InputLayoutHolder errorHolder = this.binding;
        if (errorHolder != null) {
            ((TextInputLayout) errorHolder.inputWrapper).setError(null);
        }
        // Calls applyDialogState with state 0 and defaults 12. Because 12 has bit 8 set, the state
        // becomes 1: the learn-more link shows and the password input is hidden.
        if (this.mode == 1) {
            applyDialogState(this, this.title, this.description, 0, 12);
        }
        InputLayoutHolder okHolder = this.binding;
        if (okHolder != null) {
            ((Button) okHolder.okButton).setOnClickListener(new DialogClickHandler(this, (byte) 1));
        }
        InputLayoutHolder inputHolder = this.binding;
        if (inputHolder != null) {
            TextView editText = ((TextInputLayout) inputHolder.inputWrapper).getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new MultiTextWatcher(this, (byte) 1));
            }
        }
        InputLayoutHolder linkHolder = this.binding;
        if (linkHolder != null) {
            ((TextView) linkHolder.linkView).setOnClickListener(new DialogClickHandler(this, (byte) 2));
        }
        ((SessionViewModel) this.viewModel.getValue()).refresh.observe(getViewLifecycleOwner(), new ObserverWrapper(new LandingDialogCallback(this, (byte) 0), (byte) 7));
        ((SessionViewModel) this.viewModel.getValue()).message.observe(getViewLifecycleOwner(), new ObserverWrapper(new LandingDialogCallback(this, (byte) 1), (byte) 7));
        // Back-press cancel and outside touches cannot close the dialog; key events go to the
        // DialogKeyListener instead.
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.setCancelable(false);
            currentDialog.setOnKeyListener(new DialogKeyListener(this, (byte) 2));
            currentDialog.setCanceledOnTouchOutside(false);
            currentDialog.setOnShowListener(new DialogShowHandler((byte) 0));
            Window window = currentDialog.getWindow();
            if (window != null) {
                // A color of 0 is fully transparent, so the window adds no background fill of its
                // own.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Half the screen on tablets, three quarters on compact or landscape screens, else full width minus a margin
            int width;
            if (ContextUtils.isTablet(getContext())) {
                // For example, a tablet 1600 px wide gets a dialog 800 px wide.
                width = (int) (getResources().getDisplayMetrics().widthPixels * 0.5F);
            } else if (!NetworkUtils.isMediumScreen(getContext()) && !ContextUtils.isLandscapeMode(getContext())) {
                width = getResources().getDisplayMetrics().widthPixels - NumberUtils.dpToPx(requireContext(), 32);
            } else {
                // For example, a landscape phone 2000 px wide gets a dialog 1500 px wide.
                width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75F);
            }
            Dialog shownDialog = this.dialog;
            if (shownDialog != null) {
                Window layoutWindow = shownDialog.getWindow();
                if (layoutWindow != null) {
                    // -2 is WRAP_CONTENT, so only the width is fixed and the height follows the
                    // content.
                    layoutWindow.setLayout(width, -2);
                }
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onDismiss(dialogInterface);
        InputLayoutHolder inputLayoutHolder = this.binding;
        if (inputLayoutHolder != null) {
            // Hides the soft keyboard through the password wrapper once the dialog closes; skipped
            // after the view is destroyed.
            WidgetUtils.dismissKeyboard((TextInputLayout) inputLayoutHolder.inputWrapper);
        }
    }

    /**
     * Gives the dialog this fragment creates the rounded-corners style.
     */
    @Override
    public final int getTheme() {
        return com.bravelio.sprk.R.style.RoundedCornersDialog;
    }

    /**
     * Title and message must be non-null because their length is read. The defaults mask can
     * override the state, and each view change is skipped on its own when the binding is null.
     * States other than 1, 2 and 3 leave the link, input and OK button as they are.
     */
    public static final void applyDialogState(DeleteAccountDialogFragment fragment, String title, String message, int state, int defaults) {
        ConstraintLayout constraintLayout;
        // Bit 8 in the defaults mask falls back to the first state
        if ((defaults & 8) != 0) {
            state = 1;
        }
        InputLayoutHolder titleHolder = fragment.binding;
        if (titleHolder != null) {
            TextView titleView = (TextView) titleHolder.titleView;
            // An empty title falls back to the delete-account string; with no context, the view
            // gets null text.
            if (title.length() == 0) {
                Context context = fragment.getContext();
                title = context != null ? context.getString(com.bravelio.sprk.R.string.title_delete_account) : null;
            }
            titleView.setText(title);
        }
        InputLayoutHolder messageHolder = fragment.binding;
        if (messageHolder != null) {
            TextView messageView = (TextView) messageHolder.messageView;
            if (message.length() == 0) {
                Context context = fragment.getContext();
                // The message uses the same fallback, with the description resource.
                message = context != null ? context.getString(com.bravelio.sprk.R.string.title_delete_acc_teacher_parent_dec) : null;
            }
            messageView.setText(message);
        }
        InputLayoutHolder alignHolder = fragment.binding;
        // Alignment constant 2 is TEXT_ALIGNMENT_TEXT_START.
        if (alignHolder != null) {
            ((TextView) alignHolder.messageView).setTextAlignment(2);
        }
        // State 1 makes the learn-more link visible (0 is VISIBLE) and removes the password input
        // from the layout (8 is GONE).
        if (state == 1) {
            InputLayoutHolder linkHolder = fragment.binding;
            if (linkHolder != null) {
                ((TextView) linkHolder.linkView).setVisibility(0);
            }
            InputLayoutHolder inputHolder = fragment.binding;
            if (inputHolder != null) {
                ((TextInputLayout) inputHolder.inputWrapper).setVisibility(8);
            }
        } else if (state == 2) {
            // State 2 is the reverse: the link is gone and the password input is visible.
            InputLayoutHolder linkHolder = fragment.binding;
            if (linkHolder != null) {
                ((TextView) linkHolder.linkView).setVisibility(8);
            }
            InputLayoutHolder inputHolder = fragment.binding;
            if (inputHolder != null) {
                ((TextInputLayout) inputHolder.inputWrapper).setVisibility(0);
            }
        } else if (state == 3) {
            // State 3 hides both the link and the input, and turns the OK button into a red delete
            // button.
            InputLayoutHolder linkHolder = fragment.binding;
            if (linkHolder != null) {
                ((TextView) linkHolder.linkView).setVisibility(8);
            }
            InputLayoutHolder inputHolder = fragment.binding;
            if (inputHolder != null) {
                ((TextInputLayout) inputHolder.inputWrapper).setVisibility(8);
            }
            // Only English labels are upper-cased, using Locale.ROOT so the result does not depend
            // on device locale rules; a label of Delete becomes DELETE. Other languages keep the
            // resource text as written.
            if (Intrinsics.areEqual(fragment.getResources().getConfiguration().locale.getLanguage(), "en")) {
                InputLayoutHolder labelHolder = fragment.binding;
                if (labelHolder != null) {
                    Button button = (Button) labelHolder.okButton;
                    Context context = fragment.getContext();
                    String deleteText;
                    button.setText((context == null || (deleteText = context.getString(com.bravelio.sprk.R.string.delete)) == null) ? null : deleteText.toUpperCase(Locale.ROOT));
                }
            } else {
                InputLayoutHolder labelHolder = fragment.binding;
                if (labelHolder != null) {
                    Button button = (Button) labelHolder.okButton;
                    Context context = fragment.getContext();
                    button.setText(context != null ? context.getString(com.bravelio.sprk.R.string.delete) : null);
                }
            }
            InputLayoutHolder tintHolder = fragment.binding;
            if (tintHolder != null) {
                Button button = (Button) tintHolder.okButton;
                Context context = fragment.getContext();
                button.setBackgroundTintList(context != null ? ContextCompat.getColorStateList(context, com.bravelio.sprk.R.color.sprk_red) : null);
            }
        }
        // Checked after every state, so this method never shows the cancel button again once it is
        // hidden.
        if (fragment.hideCancel) {
            InputLayoutHolder cancelHolder = fragment.binding;
            if (cancelHolder != null) {
                ((Button) cancelHolder.cancelButton).setVisibility(8);
            }
        }
        InputLayoutHolder containerHolder = fragment.binding;
        if (!(containerHolder == null || (constraintLayout = (ConstraintLayout) containerHolder.container) == null)) {
            // Runs last, after all view changes, passing the container and 800 to
            // ViewUtils.debounce.
            ViewUtils.debounce(constraintLayout, 800L);
        }
    }
}
