/*
 * Shows a non-cancelable dialog with a Lottie animation, optional title, body and help text, and a
 * positive and a negative button, all set from fragment arguments and from action fields. The
 * caller must set the action fields before the view is created, because onViewCreated uses them to
 * decide which buttons appear. onViewCreated binds the views, fills the texts from argument keys,
 * hides empty texts and any button whose action is null, and wires each click to its action field.
 * On dismissal the dialog runs dismissAction. If the host is a BaseActivity and the robot type is
 * not one of four excluded types, it may then log an analytics event and show the find-my-robot
 * dialog.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.findmyrobot.FindMyRobotData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import com.bravelio.sprk.robot.RobotType;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.ui.dialogs.FindMyRobotDialogFragment;
import kotlin.Unit;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.robot.RobotData;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

/**
 * Generic dialog for displaying issues that can be resolved with a retry
 */
public final class AnimatedConnectionDialog extends DialogFragment {
    /**
     * The six view fields are bound in onViewCreated and read through the matching getters, which
     * throw while a field is still unbound.
     */
    public TextView titleTextView;

    public TextView helpTextView;

    public TextView bodyTextView;

    public Button positiveButton;

    public Button negativeButton;

    public LottieAnimationView lottieAnimationView;

    /**
     * Whether this is null when the view is created decides if the positive button is shown; a
     * click invokes whatever value the field holds at that moment.
     */
    public RobotConnectionAction positiveAction;

    /**
     * Same rule as positiveAction, for the negative button.
     */
    public Function0 negativeAction;

    public Function0 cancelAction;

    /**
     * Invoked on taps on the help text, whose visibility depends only on the key-help argument,
     * never on this field.
     */
    public Function0 helpAction;

    /**
     * Run from onDismiss after the base class has handled the dismissal and before the
     * find-my-robot check.
     */
    public Function0 dismissAction;

    /**
     * Every argument read goes through here, so with no arguments set, each getString or
     * getBoolean returns the default it was given.
     */
    public final Bundle getArgumentsOrEmpty() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        return arguments;
    }

    @Override
    public final int getTheme() {
        return R.style.RoundedCornersDialog;
    }

    /**
     * View getters are valid only after onViewCreated binds the field; before that Intrinsics.throwUninitializedPropertyAccessException gets the
     * field name and the getter never returns null.
     */
    public final TextView getBodyTextView() {
        TextView textView = this.bodyTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
        throw null;
    }

    public final TextView getHelpTextView() {
        TextView textView = this.helpTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("helpTextView");
        throw null;
    }

    public final LottieAnimationView getLottieAnimationView() {
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        if (lottieAnimationView != null) {
            return lottieAnimationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
        throw null;
    }

    public final Button getNegativeButton() {
        Button button = this.negativeButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("negativeButton");
        throw null;
    }

    public final Button getPositiveButton() {
        Button button = this.positiveButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
        throw null;
    }

    public final TextView getTitleTextView() {
        TextView textView = this.titleTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment puts the returned view into its dialog
        // itself.
        View root = inflater.inflate(R.layout.dialog_animated_connection, container, false);
        // getDialog can still be null at this point; setCancelable(false) on the fragment stops
        // back-press and outside-touch cancellation either way.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // The layout must contain all six ids; a missing view leaves its field null, and the first
        // getter call for it throws.
        this.titleTextView = (TextView) view.findViewById(R.id.dialog_title);
        View found = view.findViewById(R.id.need_help);
        this.helpTextView = (TextView) found;
        found = view.findViewById(R.id.dialog_text);
        this.bodyTextView = (TextView) found;
        found = view.findViewById(R.id.retry_action);
        this.positiveButton = (Button) found;
        found = view.findViewById(R.id.cancel_action);
        this.negativeButton = (Button) found;
        found = view.findViewById(R.id.lottie_view);
        this.lottieAnimationView = (LottieAnimationView) found;
        // key-animation-file is passed to setAnimation exactly as read.
        this.getLottieAnimationView().setAnimation(Objects.requireNonNull(this.getArgumentsOrEmpty().getString("key-animation-file", "")));
        // key-repeat defaults to true, which gives repeat count -1 so the animation loops; false
        // gives 0, so it plays once.
        this.getLottieAnimationView().setRepeatCount(this.getArgumentsOrEmpty().getBoolean("key-repeat", true) ? -1 : 0);
        // Unlike the other texts, key-title has no default, so the title argument is required:
        // without it requireNonNull throws. An empty title hides the view; otherwise the value is
        // read again and shown.
        String text = this.getArgumentsOrEmpty().getString("key-title", null);
        Objects.requireNonNull(text);
        if (text.length() == 0) {
            this.getTitleTextView().setVisibility(View.GONE);
        } else {
            this.getTitleTextView().setVisibility(View.VISIBLE);
            TextView target = this.getTitleTextView();
            text = this.getArgumentsOrEmpty().getString("key-title", null);
            Objects.requireNonNull(text);
            target.setText(text);
        }

        // key-body and key-help follow the title's pattern but default to an empty value, so
        // leaving them out hides their views.
        text = this.getArgumentsOrEmpty().getString("key-body", "");
        Objects.requireNonNull(text);
        if (text.length() == 0) {
            this.getBodyTextView().setVisibility(View.GONE);
        } else {
            this.getBodyTextView().setVisibility(View.VISIBLE);
            TextView target = this.getBodyTextView();
            text = this.getArgumentsOrEmpty().getString("key-body", "");
            Objects.requireNonNull(text);
            target.setText(text);
        }

        text = this.getArgumentsOrEmpty().getString("key-help", "");
        Objects.requireNonNull(text);
        if (text.length() == 0) {
            this.getHelpTextView().setVisibility(View.GONE);
        } else {
            this.getHelpTextView().setVisibility(View.VISIBLE);
            TextView target = this.getHelpTextView();
            text = this.getArgumentsOrEmpty().getString("key-help", "");
            Objects.requireNonNull(text);
            target.setText(text);
        }

        // Button labels default to the cancel and retry strings. An explicitly empty label is
        // skipped, so the button keeps the text the layout gave it rather than being blanked.
        text = this.getArgumentsOrEmpty().getString("key-negative-button", this.getString(R.string.cancel));
        Objects.requireNonNull(text);
        if (text.length() > 0) {
            TextView target = this.getNegativeButton();
            text = this.getArgumentsOrEmpty().getString("key-negative-button", this.getString(R.string.cancel));
            Objects.requireNonNull(text);
            target.setText(text);
        }

        text = this.getArgumentsOrEmpty().getString("key-positive-button", this.getString(R.string.retry));
        Objects.requireNonNull(text);
        if (text.length() > 0) {
            TextView target = this.getPositiveButton();
            text = this.getArgumentsOrEmpty().getString("key-positive-button", this.getString(R.string.retry));
            Objects.requireNonNull(text);
            target.setText(text);
        }

        // Button visibility is decided once, here; setting an action later does not reveal a
        // button hidden at this point.
        if (this.positiveAction == null) {
            this.getPositiveButton().setVisibility(View.GONE);
        } else {
            this.getPositiveButton().setVisibility(View.VISIBLE);
        }

        if (this.negativeAction == null) {
            this.getNegativeButton().setVisibility(View.GONE);
        } else {
            this.getNegativeButton().setVisibility(View.VISIBLE);
        }

        // Each control runs its own action, read at click time.
        this.getHelpTextView().setOnClickListener(v -> { if (this.helpAction != null) this.helpAction.invoke(); });
        this.getPositiveButton().setOnClickListener(v -> { if (this.positiveAction != null) this.positiveAction.invoke(); });
        this.getNegativeButton().setOnClickListener(v -> { if (this.negativeAction != null) this.negativeAction.invoke(); });
        LottieAnimationView animationView = this.getLottieAnimationView();
        // The end listener receives this fragment and a kind byte of 0, and is added only after
        // every view is bound.
        AnimationEndListener endListener = new AnimationEndListener(this, (byte) 0);
        // Listen on the animator of the view's drawable
        animationView.addAnimatorListener(endListener);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The base class handles the dismissal first, then the caller's dismissAction runs, and
        // only after both comes the find-my-robot check.
        super.onDismiss(dialog);
        Function0 dismissAction = this.dismissAction;
        if (dismissAction != null) {
            dismissAction.invoke();
        }
        if (this.getActivity() instanceof BaseActivity) {
            BaseActivity hostActivity = (BaseActivity) this.getActivity();
            if (hostActivity != null) {
                // Robots of the four listed types never get the prompt; any other type goes on to
                // check the saved find-my-robot list.
                if (RobotManager.INSTANCE.getRobotType() != RobotType.BB8 &&
                        RobotManager.INSTANCE.getRobotType() != RobotType.BB9E &&
                        RobotManager.INSTANCE.getRobotType() != RobotType.R2D2 &&
                        RobotManager.INSTANCE.getRobotType() != RobotType.R2Q5) {
                    ArrayList findMyRobotList = PrefsManager.getFindMyRobotList();
                    int size = findMyRobotList.size();
                    // First entry for the current toy model
                    FindMyRobotData findmyRobotData = null;
                    // The loop breaks on the first match, so later entries of the same type are
                    // ignored; an empty list or no match leaves the entry null and skips the
                    // prompt.
                    for (int i = 0; i < size; i++) {
                        FindMyRobotData candidate = (FindMyRobotData) findMyRobotList.get(i);
                        if (candidate.getType() == RobotManager.INSTANCE.getRobotType()) {
                            findmyRobotData = candidate;
                            break;
                        }
                    }

                    // Prompt only when that entry is marked to show, the robot is connected, no
                    // battery warning is up and the host is alive.
                    if (findmyRobotData != null && findmyRobotData.getIsShow() && RobotManager.INSTANCE.isRobotConnected() && !RobotData.INSTANCE.isCriticalBattery() && !RobotData.INSTANCE.isWarningBattery() && !hostActivity.isDestroyed()) {
                        // Pops any find-my-robot entry before the find-my-robot dialog is shown.
                        hostActivity.getSupportFragmentManager().popBackStackImmediate(FindMyRobotDialogFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        // The event carries source "connection" and is sent before the dialog is
                        // shown.
                        HashMap properties = new HashMap();
                        properties.put("source", "connection");
                        SprkApplication application = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(application, "find my robot popup", properties));
                        // isEditor is true when the fragment shown in nav_host_fragment is an
                        // EditorFragment; both flags are passed to FindMyRobotDialogFragment.show.
                        boolean isEditor = hostActivity.getCurrentBaseFragment(R.id.nav_host_fragment) instanceof EditorFragment;
                        Fragment firmFragment = hostActivity.driveFragment;
                        // False when there is no drive fragment; otherwise its visibility decides.
                        boolean hasEnforcedUpdate = firmFragment != null && firmFragment.isVisible();
                        FragmentManager hostFragmentManager = hostActivity.getSupportFragmentManager();
                        // The result callback ignores both of its values and just returns
                        // Unit.INSTANCE.
                        FindMyRobotDialogFragment.show(hostFragmentManager, isEditor, hasEnforcedUpdate, (shown, result) -> Unit.INSTANCE);
                    }
                }
            }
        }
    }
}
