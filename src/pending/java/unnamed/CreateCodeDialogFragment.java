/*
 * A dialog that inflates and binds its views, wires its button, editor and dialog listeners, and
 * observes the code view model for results. A QR-scan receiver is kept across recreation in the
 * saved-state bundle, and the fragment sets itself as that receiver's listener. onFragmentResult
 * then branches on request code. A scanned code or scanned text is pushed into the view model and
 * reported to resultCallback after the dialog is dismissed. The view fields and binding are valid
 * only between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.camera.QRCodeScanDialogReceiver;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class CreateCodeDialogFragment extends DialogFragment implements FragmentResultListener {
    public static final int DEFAULT_MODE = 0;

    public EditText codeEditText;
    public ImageButton closeButton;
    public ApiClient binding;
    public PleaseWaitDialogFragment scanner;
    public Button okButton;
    /**
     * This is invoked with TRUE and the scanned value after a scan result. When it is null,
     * results reach only the view model.
     */
    public SuspendFunction resultCallback;
    public QRCodeScanDialogReceiver receiver;
    /**
     * This value is saved under key_action_find and cleared by request code 4. While it is false,
     * the dialog window gets soft input mode 512.
     */
    public boolean actionFind;
    /**
     * The view model is created lazily from a CompletionHandler bound to this fragment, and every
     * access goes through getValue().
     */
    public final Lazy viewModel;

    public CreateCodeDialogFragment() {
        CompletionHandler creator = new CompletionHandler(this, (byte) 14);
        viewModel = new Lazy(creator);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inf = inflater.inflate(R.layout.dialog_create_code_activities, container, false);
        // i holds the ID of the view currently being looked up, so the failure message below names
        // the first view that is missing.
        int i = R.id.btnOK;
        Button okBtn = (Button) ViewBindings.findChildViewById(inf, R.id.btnOK);
        if (okBtn != null) {
            i = R.id.code_image;
            ImageView codeImg = (ImageView) ViewBindings.findChildViewById(inf, R.id.code_image);
            if (codeImg != null) {
                i = R.id.dialog_close;
                ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(inf, R.id.dialog_close);
                if (closeBtn != null) {
                    i = R.id.edit_text;
                    EditText msgEdit = (EditText) ViewBindings.findChildViewById(inf, R.id.edit_text);
                    if (msgEdit != null) {
                        i = R.id.title_code_label;
                        TextView titleTxt = (TextView) ViewBindings.findChildViewById(inf, R.id.title_code_label);
                        if (titleTxt != null) {
                            i = R.id.tv_error;
                            TextView errorTxt = (TextView) ViewBindings.findChildViewById(inf, R.id.tv_error);
                            if (errorTxt != null) {
                                i = R.id.tv_learn_more;
                                TextView learnMoreTxt = (TextView) ViewBindings.findChildViewById(inf, R.id.tv_learn_more);
                                if (learnMoreTxt != null) {
                                    // This is reached only when all seven child views exist. The
                                    // root view itself is the ConstraintLayout.
                                    binding = new ApiClient(
                                            (ConstraintLayout) inf,
                                            okBtn, codeImg, closeBtn, msgEdit,
                                            titleTxt, errorTxt, learnMoreTxt
                                        );
                                    ConstraintLayout layout = (ConstraintLayout) inf;
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        View v = inf;
        // throwJavaNpe throws a NullPointerException that carries the missing view's resource
        // name, so the return after it does not complete normally.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // With the dismiss message set to null, the dialog holds no pending dismiss Message
            // once the view is gone.
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
        // Any code that reads binding after this point must handle null.
        this.binding = null;
    }

    @Override
    public final void onFragmentResult(int requestCode, Bundle result) {
        // Request code 1 takes its scan result from receiver; the result bundle is not read.
        if (requestCode == 1) {
            String scannedCode = null;
            String scannedText = null;
            if (receiver != null) {
                QRCodeScanDialogReceiver rec = receiver;
                scannedCode = rec.scannedCode;
                scannedText = rec.scannedText;
            }
            Lazy viewModel = this.viewModel;
            // A non-empty scanned code wins over scanned text, and an empty string counts as
            // absent. For example, code "" with text "ABC" takes the text branch.
            if (scannedCode != null && scannedCode.length() != 0) {
                Dialog dialog = this.getDialog();
                if (dialog != null) {
                    // The dialog is dismissed before the view model and the callback are updated.
                    dialog.dismiss();
                }
                ((CodeViewModel) viewModel.getValue()).codeSource.setValue(scannedCode);
                SuspendFunction cb = resultCallback;
                if (cb != null) {
                    cb.invoke(Boolean.TRUE, scannedCode);
                    return;
                }
                return;
            }
            if (scannedText != null && scannedText.length() != 0) {
                Dialog dialog = this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                ((CodeViewModel) viewModel.getValue()).nameSource.setValue(scannedText);
                SuspendFunction cb = resultCallback;
                if (cb != null) {
                    cb.invoke(Boolean.TRUE, scannedText);
                    return;
                }
                return;
            }
            return;
        }
        // Code 4 only clears actionFind, so the next saved state stores false.
        if (requestCode == 4) {
            actionFind = false;
            return;
        }
        // Code 6 opens the help article through the child fragment manager. Any other code is
        // ignored.
        if (requestCode == 6) {
            FragmentManager activity = getChildFragmentManager();
            ContextUtils.openLink(getContext(), activity, "https://support.example/article/edu-activity-codes");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Both values are read back in onViewCreated, which also reattaches the receiver's
        // listener.
        outState.putParcelable("key_action_receiver", receiver);
        outState.putBoolean("key_action_find", actionFind);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        ApiClient binding = this.binding;
        TextView learnMoreTextView = null;
        Object receiverObj;
        if (binding != null) {
            // Each view field is copied from the binding, or set to null when onCreateView
            // produced no binding.
            codeEditText = (EditText) binding.editText;
        } else {
            codeEditText = null;
        }
        if (binding != null) {
            learnMoreTextView = (TextView) binding.learnMoreText;
            okButton = (Button) binding.okButton;
        } else {
            okButton = null;
        }
        if (binding != null) {
            closeButton = (ImageButton) binding.closeButton;
        } else {
            closeButton = null;
        }
        if (learnMoreTextView != null) {
            // The label is underlined by wrapping it in u tags and parsing it as HTML;
            // DEFAULT_MODE 0 is the legacy parsing flag.
            learnMoreTextView.setText(Html.fromHtml("<p><u>" + getString(R.string.learn_more) + "</u></p>", DEFAULT_MODE));
        }
        // actionFind comes only from saved state, so a fresh dialog starts with false.
        if (savedInstanceState != null) {
            actionFind = savedInstanceState.getBoolean("key_action_find");
        } else {
            actionFind = false;
        }
        // On API 33 and later the receiver is restored through the BundleCompat helpers; older
        // releases use Bundle.get with an instanceof check. Both paths create a new receiver on
        // the main looper when nothing usable was saved.
        if (Build.VERSION.SDK_INT >= 33) {
            if (savedInstanceState == null || !savedInstanceState.containsKey("key_action_receiver")) {
                receiver = new QRCodeScanDialogReceiver(new Handler(Looper.getMainLooper()));
            } else {
                boolean hasInfo = true;
                boolean hasReceiver = true;
                if (BundleCompat.peekSavedReceiver(savedInstanceState) == null) {
                    hasInfo = false;
                }
                // The saved receiver is kept only when both helpers return non-null, and
                // readSavedReceiver is then called a second time for the assignment.
                if (!hasInfo || BundleCompat.readSavedReceiver(savedInstanceState) == null) {
                    hasReceiver = false;
                }
                if (hasInfo && hasReceiver) {
                    receiver = (QRCodeScanDialogReceiver) BundleCompat.readSavedReceiver(savedInstanceState);
                } else {
                    receiver = new QRCodeScanDialogReceiver(new Handler(Looper.getMainLooper()));
                }
            }
        } else {
            if (savedInstanceState == null) {
                receiverObj = null;
            } else {
                receiverObj = savedInstanceState.get("key_action_receiver");
            }
            boolean isValid = true;
            if (receiverObj == null || !(receiverObj instanceof QRCodeScanDialogReceiver)) {
                isValid = false;
            }
            if (isValid) {
                receiver = (QRCodeScanDialogReceiver) receiverObj;
            } else {
                receiver = new QRCodeScanDialogReceiver(new Handler(Looper.getMainLooper()));
            }
        }
        QRCodeScanDialogReceiver rec = receiver;
        if (rec != null) {
            // Setting the listener here covers both a restored receiver and a new one.
            rec.listener = this;
        }
        Button btnOk = okButton;
        if (btnOk != null) {
            // The byte tags 0, 1 and 2 select the OK, close and learn-more actions within the
            // shared ActivityCodeClickListener.
            btnOk.setOnClickListener(new ActivityCodeClickListener(this, (byte) 0));
        }
        ImageButton closeBtn = closeButton;
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new ActivityCodeClickListener(this, (byte) 1));
        }
        EditText editText = codeEditText;
        if (editText != null) {
            editText.setOnEditorActionListener(new EditorActionListener(this, (byte) 0));
        }
        ApiClient binding2 = this.binding;
        if (binding2 != null) {
            TextView lm = (TextView) binding2.learnMoreText;
            lm.setOnClickListener(new ActivityCodeClickListener(this, (byte) 2));
        }
        Lazy viewModel = this.viewModel;
        LiveData codeResult = ((CodeViewModel) viewModel.getValue()).codeResult;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Both observers are bound to the view lifecycle owner, so they follow this view instance
        // rather than the fragment.
        codeResult.observe(lifecycleOwner, new ObserverAdapter(new ResultObserver(this, (byte) 0), (byte) 6));
        LiveFlow flow = ((CodeViewModel) viewModel.getValue()).eventFlow;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        flow.observe(lifecycleOwner1, new ObserverAdapter(new ResultObserver(this, (byte) 1), (byte) 6));
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // setCancelable(false) and setCanceledOnTouchOutside(false) stop back presses and
            // outside taps from dismissing the dialog, and key events also go to
            // DialogKeyListener.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogKeyListener(this, (byte) 0));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnShowListener(new DialogShowListener(this, (byte) 0));
            // newW stays at -1 (MATCH_PARENT) on small screens. Large screens get half the display
            // width, and medium or wide screens get three quarters, so a 1600 px display gives 800
            // or 1200.
            int newW = -1;
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(DEFAULT_MODE));
            }
            if (!actionFind) {
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setSoftInputMode(512);
                }
            }
            if (NetworkUtils.isLargeScreen(getContext())) {
                newW = (int) (getResources().getDisplayMetrics().widthPixels * 0.5f);
            } else if (NetworkUtils.isMediumScreen(getContext()) || NetworkUtils.isWideScreen(getContext())) {
                newW = (int) (getResources().getDisplayMetrics().widthPixels * 0.75f);
            }
            Dialog dialog2 = this.getDialog();
            if (dialog2 != null) {
                Window window3 = dialog2.getWindow();
                if (window3 != null) {
                    // A height of -2 is WRAP_CONTENT.
                    window3.setLayout(newW, -2);
                }
            }
        }
    }

    @Override
    public final int getTheme() {
        return R.style.RoundedCornersDialog;
    }
}
