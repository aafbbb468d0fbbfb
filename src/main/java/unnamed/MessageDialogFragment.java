/*
 * Builds a rounded-corner message dialog entirely from argument Bundle keys: a title, a body, up
 * to three button labels and a flag marking the positive action as destructive. onCreateView
 * inflates the base layout from getLayoutResId and appends one button layout, chosen by which
 * labels are present. onViewCreated then binds views, hides empty parts and attaches a
 * DialogButtonClickListener to each button that exists. Cancel and dismiss events are passed to
 * listeners obtained through overridable getters. show adds the fragment with a
 * state-loss-tolerant commit and gives up quietly if even that throws.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.core.view.ViewCompat;

public class MessageDialogFragment extends DialogFragment {
    /**
     * View references stay null until onViewCreated runs; neutralButton and negativeButton can
     * stay null after it when the button layout has no such view.
     */
    public TextView bodyView;
    public FrameLayout customContentFrame;
    /**
     * Read only through getCancelListener and getDismissListener, so a subclass that overrides a
     * getter bypasses the matching field.
     */
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public Button negativeButton;
    public Function0 negativeListener;
    public Button neutralButton;
    public Function0 neutralListener;
    public Button positiveButton;
    public Function0 positiveListener;
    public TextView titleView;

    public MessageDialogFragment() {
    }

    /**
     * Without arguments a fresh empty Bundle is returned, so each lookup falls back to its
     * default; values put into that Bundle are not attached to the fragment and are lost.
     */
    public final Bundle getArgumentsOrEmpty() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }

        return arguments;
    }

    /**
     * Subclasses can swap the base layout, but it must still contain a ViewGroup with id
     * button_content and a dialog_title view, or view creation fails.
     */
    public int getLayoutResId() {
        return R.layout.base_dialog;
    }

    public DialogInterface.OnCancelListener getCancelListener() {
        return this.cancelListener;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return this.dismissListener;
    }

    @Override
    public final int getTheme() {
        return R.style.RoundedCornersDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId;

        // Inflated without attaching, since the dialog framework attaches the returned view
        // itself.
        View mainContent = inflater.inflate(this.getLayoutResId(), container, false);
        View buttonContainer = mainContent.findViewById(R.id.button_content);

        // The positive label defaults to the okay string, so this test fails only when the key is
        // explicitly set to an empty string.
        String positiveText = this.getArgumentsOrEmpty().getString("key-positive-button", getString(R.string.okay));
        boolean condition = false;
        if (positiveText.length() > 0) {
            String string = this.getArgumentsOrEmpty().getString("key-neutral-button", (String) null);
            if (string != null && string.length() != 0) {
                string = this.getArgumentsOrEmpty().getString("key-negative-button", (String) null);
                if (string != null && string.length() != 0) {
                    condition = true;
                }
            }
        }

        // Three stacked buttons only when positive, neutral and negative labels are all present.
        if (condition) {
            layoutId = R.layout.triple_button_stacked;
        } else if (this.getArgumentsOrEmpty().getBoolean("key_IS_POSITIVE_ACTION_DESTRUCTIVE", false)) {
            layoutId = R.layout.double_button_horizontal_destructive;
        } else {
            layoutId = R.layout.double_button_horizontal;
        }

        ((ViewGroup) buttonContainer).addView(inflater.inflate(layoutId, container, false));

        return mainContent;
    }

    @Override
    public final void onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps teardown of the dialog view
        // from delivering a dismiss callback to onDismiss for a fragment that is being kept.
        Dialog dialog = getDialog();
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireViewById throws if the title view is missing; bodyView and positiveButton are
        // later used without null checks, so the layout must provide them too.
        this.titleView = (TextView) ViewCompat.requireViewById(view, R.id.dialog_title);
        this.bodyView = (TextView) view.findViewById(R.id.dialog_text);
        this.customContentFrame = (FrameLayout) view.findViewById(R.id.custom_content);
        this.positiveButton = (Button) view.findViewById(R.id.positive_action);
        this.neutralButton = (Button) view.findViewById(R.id.neutral_action);
        this.negativeButton = (Button) view.findViewById(R.id.negative_action);

        // A missing title and an empty one are treated the same and collapse the view with GONE,
        // so it takes no space.
        String title = this.getArgumentsOrEmpty().getString("key-title", "");
        if (title.length() == 0) {
            this.titleView.setVisibility(View.GONE);
        } else {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(this.getArgumentsOrEmpty().getString("key-title", ""));
        }

        String body = this.getArgumentsOrEmpty().getString("key-body", "");
        if (body.length() == 0) {
            this.bodyView.setVisibility(View.GONE);
        } else {
            this.bodyView.setVisibility(View.VISIBLE);
            this.bodyView.setText(this.getArgumentsOrEmpty().getString("key-body", ""));
        }

        // Always set, even in layouts where the positive label came from the default.
        this.positiveButton.setText(this.getArgumentsOrEmpty().getString("key-positive-button", getString(R.string.okay)));

        String negativeText = this.getArgumentsOrEmpty().getString("key-negative-button", (String) null);
        // Only a non-null, non-empty label shows the negative wrapper; otherwise the wrapper is
        // hidden and the button text is left as the layout defines it.
        boolean hasText = negativeText != null && negativeText.length() != 0;

        if (hasText) {
            View wrapper = view.findViewById(R.id.negative_action_wrapper);
            if (wrapper != null) {
                wrapper.setVisibility(View.VISIBLE);
            }

            if (this.negativeButton != null) {
                this.negativeButton.setText(this.getArgumentsOrEmpty().getString("key-negative-button", (String) null));
            }
        } else {
            View wrapper = view.findViewById(R.id.negative_action_wrapper);
            if (wrapper != null) {
                wrapper.setVisibility(View.GONE);
            }
        }

        String neutralText = this.getArgumentsOrEmpty().getString("key-neutral-button", (String) null);
        // Same rule as the negative button, applied to the neutral label and wrapper.
        hasText = neutralText != null && neutralText.length() != 0;

        if (hasText) {
            View wrapper = view.findViewById(R.id.neutral_action_wrapper);
            if (wrapper != null) {
                wrapper.setVisibility(View.VISIBLE);
            }

            if (this.neutralButton != null) {
                this.neutralButton.setText(this.getArgumentsOrEmpty().getString("key-neutral-button", (String) null));
            }
        } else {
            View wrapper = view.findViewById(R.id.neutral_action_wrapper);
            if (wrapper != null) {
                wrapper.setVisibility(View.GONE);
            }
        }

        // The byte tells the shared listener class which button was pressed: 0 positive, 1
        // neutral, 2 negative; the positive button is always present, the others only when found.
        this.positiveButton.setOnClickListener(new DialogButtonClickListener(this, (byte) 0));
        if (this.neutralButton != null) {
            this.neutralButton.setOnClickListener(new DialogButtonClickListener(this, (byte) 1));
        }

        if (this.negativeButton != null) {
            this.negativeButton.setOnClickListener(new DialogButtonClickListener(this, (byte) 2));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Goes through the getter so subclasses can supply a listener without setting the field; a
        // null listener makes cancel a no-op here.
        DialogInterface.OnCancelListener listener = this.getCancelListener();
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass dismissal handling runs before the external listener is told.
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener listener = this.getDismissListener();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Adds the fragment with its own transaction instead of the superclass show, so the commit
        // can be made with commitAllowingStateLoss.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);

        try {
            // Allows showing after the host saved its state, accepting that the dialog may be
            // missing after a state restore.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
            // The dialog is not shown when the transaction can no longer be committed.
        }
    }

    public static final int REQUEST_CODE = 0;
}
