/*
 * Shows a dialog fragment with a Lottie animation, optional title and body text, a positive
 * button, a close icon and a help link, all set from the argument bundle. onCreateView inflates
 * the layout and stops outside taps from dismissing the dialog. onViewCreated then binds each view
 * into the fields, sets visibility from key-title, key-body, key-receiver and key-show-help, and
 * wires the click and animation listeners. The receiver from getReceiver decides whether the
 * positive button and help link appear. getMessage returns the Message passed under key-message.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.messaging.models.Message;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.core.os.BundleCompat;
import androidx.viewbinding.ViewBindings;

public final class AnimatedMessageDialogFragment extends DialogFragment {
    public static final int NO_REQUEST_CODE = 0;
    public LottieAnimationView lottieAnimationView;
    public Button positiveButton;
    public TextView bodyTextView = null;
    public TextView titleTextView = null;
    public TextView helpTextView = null;

    /**
     * Returns the fragment's arguments, or a fresh empty Bundle when none were set, so every key
     * lookup below can run without a null check; anything written into that empty Bundle is not
     * kept.
     */
    public final Bundle getArgumentsOrEmpty() {
        Bundle bundle = getArguments();
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * Reads the Message stored under key-message. On API 33 and above it uses BundleCompat's
     * class-checked getter; below that it uses the untyped get and casts only when the value is a
     * Message. Returns null when the key is absent or holds null, or when an older API finds
     * another type there.
     */
    public final Message getMessage() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (getArgumentsOrEmpty().containsKey("key-message")
                    && BundleCompat.getSerializable(getArgumentsOrEmpty(), "key-message", Message.class) != null
                    && BundleCompat.getSerializable(getArgumentsOrEmpty(), "key-message", Message.class) != null) {
                return BundleCompat.getSerializable(getArgumentsOrEmpty(), "key-message", Message.class);
            }
        } else if (getArgumentsOrEmpty().containsKey("key-message") && getArgumentsOrEmpty().get("key-message") != null) {
            Object value = getArgumentsOrEmpty().get("key-message");
            if ((value == null ? true : value instanceof Message)) {
                return (Message) getArgumentsOrEmpty().get("key-message");
            }
        }
        return null;
    }

    /**
     * Same lookup pattern as getMessage, but for the AlertDialogResultReceiver parcelable under
     * key-receiver; whether it is null decides the positive button and help link visibility in
     * onViewCreated.
     */
    public final AlertDialogResultReceiver getReceiver() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (getArgumentsOrEmpty().containsKey("key-receiver")
                    && BundleCompat.getParcelable(getArgumentsOrEmpty(), "key-receiver", AlertDialogResultReceiver.class) != null
                    && BundleCompat.getParcelable(getArgumentsOrEmpty(), "key-receiver", AlertDialogResultReceiver.class) != null) {
                return BundleCompat.getParcelable(getArgumentsOrEmpty(), "key-receiver", AlertDialogResultReceiver.class);
            }
        } else if (getArgumentsOrEmpty().containsKey("key-receiver") && getArgumentsOrEmpty().get("key-receiver") != null) {
            Object value = getArgumentsOrEmpty().get("key-receiver");
            if ((value == null ? true : value instanceof AlertDialogResultReceiver)) {
                return (AlertDialogResultReceiver) getArgumentsOrEmpty().get("key-receiver");
            }
        }
        return null;
    }

    @Override
    public final int getTheme() {
        return R.style.RoundedCornersDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.dialog_animated_message, container, false);
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment is shown as an embedded view rather than as a
        // dialog, so the outside-tap rule is applied only when a dialog exists.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The title comes through ViewBindings and may be null if the layout lacks it. Each other
        // view is fetched with findViewById, and getClass() on the result throws a
        // NullPointerException at once if that id is missing.
        this.titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title);
        View viewFindViewById = view.findViewById(R.id.learn_more);
        viewFindViewById.getClass();
        this.helpTextView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.dialog_text);
        viewFindViewById2.getClass();
        this.bodyTextView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.ok_action);
        viewFindViewById3.getClass();
        this.positiveButton = (Button) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.close_action);
        viewFindViewById4.getClass();
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.lottie_view);
        viewFindViewById5.getClass();
        this.lottieAnimationView = (LottieAnimationView) viewFindViewById5;
        // key-title is read with a null default and then dereferenced, so callers must always
        // supply it. An empty string hides the title: "" gives GONE, while "Done" makes it visible
        // and sets that text.
        String string = getArgumentsOrEmpty().getString("key-title", null);
        string.getClass();
        if (string.length() == 0) {
            TextView textView = this.titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            textView.setVisibility(View.GONE);
        } else {
            TextView textView2 = this.titleTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            textView2.setVisibility(View.VISIBLE);
            TextView textView3 = this.titleTextView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            String string2 = getArgumentsOrEmpty().getString("key-title", null);
            string2.getClass();
            textView3.setText(string2);
        }
        // Unlike the title, a missing body defaults to "" and simply hides the body text.
        String string3 = getArgumentsOrEmpty().getString("key-body", "");
        string3.getClass();
        if (string3.length() == 0) {
            TextView textView4 = this.bodyTextView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
                throw null;
            }
            textView4.setVisibility(View.GONE);
        } else {
            TextView textView5 = this.bodyTextView;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
                throw null;
            }
            textView5.setVisibility(View.VISIBLE);
            TextView textView6 = this.bodyTextView;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
                throw null;
            }
            String string4 = getArgumentsOrEmpty().getString("key-body", "");
            string4.getClass();
            textView6.setText(string4);
        }
        // Without a receiver the positive button is hidden, leaving only the close icon.
        if (getReceiver() == null) {
            Button button = this.positiveButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
                throw null;
            }
            button.setVisibility(View.GONE);
        } else {
            Button button2 = this.positiveButton;
            if (button2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
                throw null;
            }
            button2.setVisibility(View.VISIBLE);
        }
        // The help link needs both a receiver and key-show-help, which defaults to true; no
        // receiver, or the flag set to false, hides it. When it is shown, only its click listener
        // is set and its visibility stays as the layout defines it.
        if (getReceiver() == null || !getArgumentsOrEmpty().getBoolean("key-show-help", true)) {
            TextView textView7 = this.helpTextView;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpTextView");
                throw null;
            }
            textView7.setVisibility(View.GONE);
        } else {
            TextView textView8 = this.helpTextView;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpTextView");
                throw null;
            }
            textView8.setOnClickListener(new ViewClickListener(this, (byte) 17));
        }
        // One SwitchInvoker is shared by the positive button (ClickHandler mode 0) and the close
        // icon (mode 1), so both clicks route back to this fragment through the same invoker.
        SwitchInvoker switchInvoker = new SwitchInvoker(this, (byte) 21);
        Button button3 = this.positiveButton;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
            throw null;
        }
        button3.setOnClickListener(new ClickHandler(switchInvoker, (byte) 0));
        appCompatImageView.setOnClickListener(new ClickHandler(switchInvoker, (byte) 1));
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        if (lottieAnimationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
            throw null;
        }
        // addAnimatorListener adds to the Lottie view's listeners rather than replacing them, so
        // any listeners already on the view are kept.
        AnimationEndListener animationEndListener = new AnimationEndListener(this, (byte) 3);
        lottieAnimationView.addAnimatorListener(animationEndListener);
    }
}
