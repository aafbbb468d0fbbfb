/*
 * Dialog fragment that shows the outcome of a QR-code scan, configured entirely from its argument
 * Bundle. onCreateView inflates the frame and picks a button layout from which labels are present,
 * onStart sizes the window by screen class, and onViewCreated fills the title, body, buttons and
 * the scan-state content. The state comes from key-scan_state and defaults to SUCCESS. Cancel and
 * dismiss each report a fixed result code to a QRCodeScanDialogReceiver read from the arguments,
 * or to a fresh one on the main looper when none is stored.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.camera.QRCodeScanDialogReceiver;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class ScanQrCodeDialog extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public FrameLayout customLayout;
    public TextView titleView;
    public TextView bodyView;
    public Button positiveButton;
    public Button neutralButton;
    public Button negativeButton;

    /**
     * A missing argument Bundle is replaced by a new empty one that is not stored, so reads below
     * never meet null but anything written to that fallback is lost.
     */
    public final Bundle getArgs() {
        Bundle bundle = arguments;
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * From API 33 the receiver is read through the BundleArgs helper; older versions use the
     * untyped get and check the type. Either way, an absent or unusable value yields a new
     * receiver bound to a main-thread Handler.
     */
    public final QRCodeScanDialogReceiver getReceiver() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (getArgs().containsKey("key-receiver") &&
                    BundleArgs.readReceiver(getArgs()) != null &&
                    BundleArgs.readReceiver(getArgs()) != null) {
                return (QRCodeScanDialogReceiver) BundleArgs.readReceiver(getArgs());
            } else {
                return new QRCodeScanDialogReceiver(new Handler(Looper.getMainLooper()));
            }
        }
        Object object = getArgs().get("key-receiver");
        return (object instanceof QRCodeScanDialogReceiver) ?
                (QRCodeScanDialogReceiver) object :
                new QRCodeScanDialogReceiver(new Handler(Looper.getMainLooper()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The frame layout has a button_content slot that receives one of the button layouts
        // chosen below.
        View view = inflater.inflate(R.layout.dialog_scan_qrcode, container, false);
        ViewGroup buttonContainer = (FrameLayout) view.findViewById(R.id.button_content);
        String positiveText = getArgs().getString("key-positive-button", getString(R.string.okay));
        positiveText.getClass();
        int layoutRes;
        // An empty positive label gives the horizontal pair; the stacked triple layout is chosen
        // only when the positive, neutral and negative labels are all non-empty. Example: positive
        // "OK", neutral "Later", no negative key gives double_button_horizontal; the okay string
        // is used when key-positive-button is absent.
        if (positiveText.length() <= 0) {
            layoutRes = R.layout.double_button_horizontal;
        } else {
            String neutralText = getArgs().getString("key-neutral-button", null);
            if (neutralText != null && neutralText.length() != 0) {
                String negativeText = getArgs().getString("key-negative-button", null);
                layoutRes = (negativeText != null && negativeText.length() != 0)
                        ? R.layout.triple_button_stacked
                        : R.layout.double_button_horizontal;
            } else {
                layoutRes = R.layout.double_button_horizontal;
            }
        }
        View buttonView = inflater.inflate(layoutRes, container, false);
        buttonContainer.addView(buttonView);
        // Taps outside the window will not cancel the dialog; this is skipped while no Dialog
        // exists.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        float widthRatio;
        int widthPixels;
        // Large screens get 60% of the display width, and medium screens or landscape get 75%;
        // otherwise -1 (MATCH_PARENT) is used. Example: a 1001-pixel-wide large screen gives
        // 600.6, truncated to 600.
        if (NetworkUtils.isLargeScreen(requireContext())) {
            widthRatio = 0.6f;
            widthPixels = (int)(getResources().getDisplayMetrics().widthPixels * widthRatio);
        } else if (NetworkUtils.isMediumScreen(requireContext()) || ContextUtils.isLandscapeMode(requireContext())) {
            widthRatio = 0.75f;
            widthPixels = (int)(getResources().getDisplayMetrics().widthPixels * widthRatio);
        } else {
            widthPixels = -1;
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Height -2 is WRAP_CONTENT, so the window grows only as tall as its content.
                window.setLayout(widthPixels, -2);
            }
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        titleView = (TextView) CommonUtils.findRequiredView(view, R.id.dialog_title);

        View bodyViewRaw = view.findViewById(R.id.dialog_text);
        // getClass() on the lookup result throws NullPointerException when this id is missing from
        // the layout.
        bodyViewRaw.getClass();
        bodyView = (TextView)bodyViewRaw;

        View customLayoutRaw = view.findViewById(R.id.custom_content);
        customLayoutRaw.getClass();
        customLayout = (FrameLayout)customLayoutRaw;

        View positiveButtonRaw =
                view.findViewById(R.id.positive_action);
        positiveButtonRaw.getClass();
        positiveButton = (Button)positiveButtonRaw;

        // These two are not null-checked here and may be null; every later use guards them.
        neutralButton = view.findViewById(R.id.neutral_action);
        negativeButton = view.findViewById(R.id.negative_action);

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        FrameLayout layoutParent = customLayout;
        if (layoutParent != null) {
            // The scan-specific content is attached directly into customLayout (attachToRoot
            // true).
            inflater.inflate(R.layout.dialog_scan_qrcode_content, layoutParent, true);

            String titleArg = getArgs().getString("key-title", "");
            titleArg.getClass();
            // An absent or empty key-title hides the title with GONE (8); otherwise it becomes
            // VISIBLE (0) and shows that text.
            if (titleArg.length() == 0) {
                if (titleView != null) {
                    titleView.setVisibility(8);
                } else {
                    // A null field raises the uninitialized-property exception; the following
                    // throw null is never reached and only ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                    throw null;
                }
            } else {
                if (titleView != null) {
                    titleView.setVisibility(0);
                    TextView titleTextView = titleView;
                    String titleValue = getArgs().getString("key-title", "");
                    titleValue.getClass();
                    titleTextView.setText(titleValue);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                    throw null;
                }
            }

            // The body follows the same show-or-hide rule using key-body.
            String bodyArg = getArgs().getString("key-body", "");
            bodyArg.getClass();
            if (bodyArg.length() == 0) {
                if (bodyView != null) {
                    bodyView.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
                    throw null;
                }
            } else {
                if (bodyView != null) {
                    bodyView.setVisibility(0);
                    TextView bodyTextView = bodyView;
                    String bodyValue = getArgs().getString("key-body", "");
                    bodyValue.getClass();
                    bodyTextView.setText(bodyValue);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyTextView");
                    throw null;
                }
            }

            if (positiveButton != null) {
                // Uses the same okay-string default as onCreateView, so the label agrees with the
                // layout that was chosen.
                String positiveText = getArgs().getString("key-positive-button", getString(R.string.okay));
                positiveText.getClass();
                positiveButton.setText(positiveText);

                String negativeText = getArgs().getString("key-negative-button", null);
                // Each optional button is shown or hidden through its wrapper view, looked up by
                // id and skipped when that wrapper is absent from the inflated layout.
                if (negativeText == null || negativeText.length() == 0) {
                    View negativeWrapper = view.findViewById(R.id.negative_action_wrapper);
                    if (negativeWrapper != null) negativeWrapper.setVisibility(8);
                } else {
                    View negativeWrapper = view.findViewById(R.id.negative_action_wrapper);
                    if (negativeWrapper != null) negativeWrapper.setVisibility(0);
                    if (negativeButton != null) {
                        negativeButton.setText(getArgs().getString("key-negative-button", null));
                    }
                }

                String neutralText = getArgs().getString("key-neutral-button", null);
                if (neutralText == null || neutralText.length() == 0) {
                    View neutralWrapper = view.findViewById(R.id.neutral_action_wrapper);
                    if (neutralWrapper != null) neutralWrapper.setVisibility(8);
                } else {
                    View neutralWrapper = view.findViewById(R.id.neutral_action_wrapper);
                    if (neutralWrapper != null) neutralWrapper.setVisibility(0);
                    if (neutralButton != null) {
                        neutralButton.setText(getArgs().getString("key-neutral-button", null));
                    }
                }

                // Each listener gets this fragment and a distinct byte tag: 0 positive, 1 neutral,
                // 2 negative, with 3 used for learn-more below.
                if (positiveButton != null) positiveButton.setOnClickListener(new DialogClickListener(this, (byte)0));
                if (neutralButton != null) neutralButton.setOnClickListener(new DialogClickListener(this, (byte)1));
                if (negativeButton != null) negativeButton.setOnClickListener(new DialogClickListener(this, (byte)2));

                if (customLayout != null) {
                    customLayout.setVisibility(0);

                    // These three views come from dialog_scan_qrcode_content and are used without
                    // null checks.
                    TextView learnMoreButton = view.findViewById(R.id.qrcode_learn_more_button);
                    TextView activityNameTextView = view.findViewById(R.id.qrcode_activity_name);
                    ImageView imageView = view.findViewById(R.id.scan_dialog_image);

                    ScanState scanState;
                    // Same API 33 split as getReceiver; a missing or unreadable key-scan_state
                    // falls back to SUCCESS.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (getArgs().containsKey("key-scan_state") &&
                                BundleArgs.readScanState(getArgs()) != null &&
                                BundleArgs.readScanState(getArgs()) != null) {
                            Serializable serialized = BundleArgs.readScanState(getArgs());
                            serialized.getClass();
                            scanState = (ScanState) serialized;
                        } else {
                            scanState = ScanState.SUCCESS;
                        }
                    } else {
                        Serializable serialized = getArgs().getSerializable("key-scan_state");
                        scanState = (serialized instanceof ScanState)
                                ? (ScanState) serialized
                                : ScanState.SUCCESS;
                    }

                    // SUCCESS shows the checkmark and the key-program_title text and hides
                    // learn-more; FAILURE and HELP show their own icon plus learn-more and hide
                    // the activity name.
                    switch (scanState) {
                        case SUCCESS:
                            imageView.setImageResource(R.drawable.ic_circle_outline_checkmark);
                            learnMoreButton.setVisibility(8);
                            activityNameTextView.setVisibility(8);
                            String programTitle = getArgs().getString("key-program_title", "");
                            programTitle.getClass();
                            activityNameTextView.setVisibility(0);
                            activityNameTextView.setText(programTitle);
                            break;
                        case FAILURE:
                            imageView.setImageResource(R.drawable.ic_error_outline_triangle);
                            learnMoreButton.setVisibility(0);
                            activityNameTextView.setVisibility(8);
                            break;
                        case HELP:
                            learnMoreButton.setVisibility(0);
                            activityNameTextView.setVisibility(8);
                            imageView.setImageResource(R.drawable.ic_scan_code_help);
                            break;
                        default:
                            // Any other value is reported through BranchErrors and the method
                            // returns before the learn-more listener is set.
                            BranchErrors.noWhenBranchMatched();
                            return;
                    }

                    // Set for every matched state, including SUCCESS where the button is hidden.
                    learnMoreButton.setOnClickListener(new DialogClickListener(this, (byte)3));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("customLayout");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customLayout");
            throw null;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.getClass();
        // Cancel reports result code 5 with no data.
        QRCodeScanDialogReceiver receiver = getReceiver();
        if (receiver != null) {
            receiver.onReceiveResult(5, null);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        // super runs first, then code 4 is reported; since cancelling a dialog also dismisses it,
        // a receiver can see 5 followed by 4.
        super.onDismiss(dialog);
        QRCodeScanDialogReceiver receiver = getReceiver();
        if (receiver != null) {
            receiver.onReceiveResult(4, null);
        }
    }
}
