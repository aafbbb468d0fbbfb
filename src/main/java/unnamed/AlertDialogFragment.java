/*
 * Shows an alert dialog whose title, body and up to three button labels come from the fragment's
 * arguments Bundle, and reports what the user did to an AlertDialogResultReceiver stored under
 * "key-receiver". The framework calls onCreateView first, which picks a two- or three-button
 * layout and adds it into the button_content container. Then onViewCreated looks up the views,
 * shows or hides them by whether their text is empty, and attaches a ButtonClickListener to each
 * button present. Results go out as codes: 1, 2 or 3 for the positive, neutral or negative button,
 * 4 on dismiss and 5 on cancel.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentTransaction;

public class AlertDialogFragment extends DialogFragment {
    /**
     * Filled in by onViewCreated from the inflated layout.
     */
    public TextView bodyView;
    public Button positiveButton;
    /**
     * Neutral and negative stay null when the inflated button layout has no view with their id, so
     * every use of them is null-checked.
     */
    public Button neutralButton;
    public Button negativeButton;
    public TextView titleView;
    public FrameLayout customLayout;
    public static final int NO_BUTTON = 0;

    @Override
    public final int getTheme() {
        return R.style.RoundedCornersDialog;
    }

    // A failing commit is ignored.
    @Override
    public final void show(FragmentManager supportFragmentManager, String tag) {
        // Unlike DialogFragment's own show, commitAllowingStateLoss lets the add go through even
        // after the host has saved its state, where a plain commit would throw.
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(this, tag);
        try {
            beginTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        AlertDialogResultReceiver mAlertDialogResultReceiver = this.getReceiver();

        if (mAlertDialogResultReceiver != null) {
            // A cancel also dismisses the dialog, so the receiver gets 5 here and then 4 from
            // onDismiss; without a receiver in the arguments nothing is reported.
            mAlertDialogResultReceiver.onReceiveResult(5, null);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        AlertDialogResultReceiver mAlertDialogResultReceiver = this.getReceiver();

        if (mAlertDialogResultReceiver != null) {
            // 4 is reported on every dismiss, whether it came from a button click, a cancel or
            // code.
            mAlertDialogResultReceiver.onReceiveResult(4, null);
        }
    }

    public final Bundle getSafeArguments() {
        // Without arguments a fresh empty Bundle is returned on each call and not stored, so every
        // lookup falls back to its default value instead of failing on null.
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        return arguments;
    }

    public final Bundle getReceiverBundle() {
        // Stays null when the key is absent, maps to null or holds something other than a Bundle.
        Bundle result = null;

        // API 33 and up reads the value with the type-checked BundleCompat.getParcelable; older
        // releases read it untyped and cast only after an instanceof Bundle check.
        if (Build.VERSION.SDK_INT >= 33) {
            if (getSafeArguments().containsKey("key-receiver-bundle") && BundleCompat.getParcelable(getSafeArguments(), "key-receiver-bundle", Bundle.class) != null) {
                result = BundleCompat.getParcelable(getSafeArguments(), "key-receiver-bundle", Bundle.class);
            }
        } else if (getSafeArguments().containsKey("key-receiver-bundle") && getSafeArguments().get("key-receiver-bundle") != null) {
            Object receiverBundle = getSafeArguments().get("key-receiver-bundle");

            boolean isBundle = true;
            if (receiverBundle != null) {
                isBundle = receiverBundle instanceof Bundle;
            }
            if (isBundle) {
                result = (Bundle) getSafeArguments().get("key-receiver-bundle");
            }
        }
        return result;
    }

    /**
     * Subclasses may return another layout, but it must hold a ViewGroup with id button_content,
     * or onCreateView fails at addView, plus the title, body and positive button ids that
     * onViewCreated requires.
     */
    public int getLayoutResId() {
        return R.layout.base_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        ViewGroup button_content_view = inflate.findViewById(R.id.button_content);
        // An absent positive label defaults to the okay string, while an explicitly empty one is
        // kept and forces the two-button layout.
        String string = getSafeArguments().getString("key-positive-button", getString(R.string.okay));
        int dialog_buttons_resId;
        // Three stacked buttons only when positive, neutral and negative texts are all non-empty
        if (string.length() <= 0
                || getSafeArguments().getString("key-neutral-button", null) == null
                || getSafeArguments().getString("key-neutral-button", null).length() == 0
                || getSafeArguments().getString("key-negative-button", null) == null
                || getSafeArguments().getString("key-negative-button", null).length() == 0) {
            // For example, positive absent, neutral "Later" and negative "" give a two-button
            // layout because the negative text is empty; key_IS_POSITIVE_ACTION_DESTRUCTIVE then
            // only picks the destructive or the plain variant.
            if (getSafeArguments().getBoolean("key_IS_POSITIVE_ACTION_DESTRUCTIVE", false)) {
                dialog_buttons_resId = R.layout.double_button_horizontal_destructive;
            } else {
                dialog_buttons_resId = R.layout.double_button_horizontal;
            }
        } else {
            dialog_buttons_resId = R.layout.triple_button_stacked;
        }
        // The chosen button layout is inflated unattached and then added as the last child of
        // button_content.
        button_content_view.addView(layoutInflater.inflate(dialog_buttons_resId, viewGroup, false));
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Title, body and positive button are required: a missing one reaches Intrinsics.throwUninitializedPropertyAccessException and
        // then throw null, a NullPointerException. Neutral and negative may be absent from the
        // chosen layout, so they are only null-checked.
        this.titleView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title);
        this.bodyView = (TextView) view.findViewById(R.id.dialog_text);
        this.customLayout = view.findViewById(R.id.custom_content);
        this.positiveButton = (Button) view.findViewById(R.id.positive_action);
        this.neutralButton = (Button) view.findViewById(R.id.neutral_action);
        this.negativeButton = (Button) view.findViewById(R.id.negative_action);
        // An absent or empty key-title hides the title with GONE, so it takes no space; otherwise
        // it is made visible and given the text.
        if(getSafeArguments().getString("key-title", "").length() == 0) {
            TextView textView = this.titleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            textView.setVisibility(View.GONE);
        } else {
            TextView textView2 = this.titleView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            textView2.setVisibility(View.VISIBLE);
            TextView textView3 = this.titleView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            String string = getSafeArguments().getString("key-title", "");
            textView3.setText(string);
        }
        // The body follows the same rule as the title, using key-body.
        if(getSafeArguments().getString("key-body", "").length() == 0) {
            TextView textView2 = this.bodyView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
                throw null;
            }
            textView2.setVisibility(View.GONE);
        } else {
            TextView textView3 = this.bodyView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
                throw null;
            }
            textView3.setVisibility(View.VISIBLE);
            TextView textView4 = this.bodyView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
                throw null;
            }
            textView4.setText(getSafeArguments().getString("key-body", ""));
        }
        Button button = this.positiveButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
            throw null;
        }
        // Uses the same okay default as onCreateView, so the label matches the layout choice made
        // there.
        button.setText(getSafeArguments().getString("key-positive-button", getString(R.string.okay)));
        // Visibility is switched on negative_action_wrapper, not on the button; a layout without
        // that wrapper leaves the button as laid out, and the text is set only when the label is
        // non-empty and the button exists.
        if(getSafeArguments().getString("key-negative-button", null) != null && getSafeArguments().getString("key-negative-button", null).length() != 0) {
            View findViewById5 = view.findViewById(R.id.negative_action_wrapper);
            if (findViewById5 != null) {
                findViewById5.setVisibility(View.VISIBLE);
            }
            Button button2 = this.negativeButton;
            if (button2 != null) {
                button2.setText(getSafeArguments().getString("key-negative-button", null));
            }
        } else {
            View findViewById6 = view.findViewById(R.id.negative_action_wrapper);
            if (findViewById6 != null) {
                findViewById6.setVisibility(View.GONE);
            }
        }

        // The neutral button is handled exactly like the negative one, through
        // neutral_action_wrapper.
        if(getSafeArguments().getString("key-neutral-button", null) != null && getSafeArguments().getString("key-neutral-button", null).length() != 0) {
            View findViewById7 = view.findViewById(R.id.neutral_action_wrapper);
            if (findViewById7 != null) {
                findViewById7.setVisibility(View.VISIBLE);
            }
            Button button3 = this.neutralButton;
            if (button3 != null) {
                button3.setText(getSafeArguments().getString("key-neutral-button", null));
            }
        } else {
            View findViewById8 = view.findViewById(R.id.neutral_action_wrapper);
            if (findViewById8 != null) {
                findViewById8.setVisibility(View.GONE);
            }
        }
        Button button4 = this.positiveButton;
        if (button4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
            throw null;
        }
        // Listeners are attached after all text is set; neutral and negative get one only when the
        // layout contains that button.
        button4.setOnClickListener(new ButtonClickListener(this, (byte) 0));
        Button button5 = this.neutralButton;
        if (button5 != null) {
            button5.setOnClickListener(new ButtonClickListener(this, (byte) 1));
        }
        Button button6 = this.negativeButton;
        if (button6 != null) {
            button6.setOnClickListener(new ButtonClickListener(this, (byte) 2));
        }
    }

    public final AlertDialogResultReceiver getReceiver() {
        // Read with the untyped get; a missing key or any value that is not an
        // AlertDialogResultReceiver yields null, and every caller then skips reporting.
        Object receiver = getSafeArguments().get("key-receiver");

        if (receiver != null && receiver instanceof AlertDialogResultReceiver) {
            return (AlertDialogResultReceiver) receiver;
        } else {
            return null;
        }
    }

    /** Click on one of the three buttons: 0 positive, 1 neutral, 2 negative; reports 1, 2 or 3 and closes. */
    static final class ButtonClickListener implements View.OnClickListener {
        private final AlertDialogFragment owner;
        private final byte kind;

        ButtonClickListener(AlertDialogFragment owner, byte kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            AlertDialogResultReceiver receiver = owner.getReceiver();
            if (receiver != null) {
                // The code is sent before dismissing, so the receiver sees the button code first
                // and the 4 from onDismiss after it; without a receiver the dialog still closes.
                receiver.onReceiveResult(kind + 1, null);
            }
            owner.dismissAllowingStateLoss();
        }
    }
}
