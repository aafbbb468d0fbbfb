/*
 * Routes clicks on a text-entry dialog's buttons, with type choosing the action. 0 hides the
 * keyboard and runs the cancel callback. 1 hides the keyboard and passes the field's text to the
 * confirm callback. Any other value only dismisses. In every case, dismissal depends on flags in
 * the fragment's argument bundle. When the bundle is missing, the listener never dismisses the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 all take the plain dismissal path.
     */
    public final byte type;
    public final TextEntryDialogFragment dialog;

    public DialogClickListener(TextEntryDialogFragment dialogFragment, byte type) {
        this.type = type;
        this.dialog = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        TextEntryDialogFragment dialogFragment = this.dialog;
        switch (type) {
            case 0:
                {
                    Context context = dialogFragment.getActivity();
                    Object systemService = null;
                    if (context != null) {
                        systemService = context.getSystemService("input_method");
                    }
                    // Throws NullPointerException when the fragment has no activity, so a click
                    // after detachment fails before any callback runs.
                    systemService.getClass();
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View textView = dialogFragment.textField;
                    inputMethodManager.hideSoftInputFromWindow(textView != null ? textView.getWindowToken() : null, 0);
                    Function0 cancelCallback = dialogFragment.cancelCallback;
                    if (cancelCallback != null) {
                        cancelCallback.invoke();
                    }
                    BaseBundle baseBundle = dialogFragment.getArguments();
                    // key-always-wait-for-dismiss defaults to false, so cancel normally closes the
                    // dialog unless the caller set this flag.
                    if (baseBundle != null && !baseBundle.getBoolean("key-always-wait-for-dismiss", false)) {
                        dialogFragment.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    Context context = dialogFragment.getActivity();
                    Object systemService = null;
                    if (context != null) {
                        systemService = context.getSystemService("input_method");
                    }
                    systemService.getClass();
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    EditText editText = dialogFragment.textField;
                    inputMethodManager.hideSoftInputFromWindow(editText != null ? editText.getWindowToken() : null, 0);
                    Function1 resultCallback2 = dialogFragment.confirmCallback;
                    if (resultCallback2 != null) {
                        EditText editText2 = dialogFragment.textField;
                        // String.valueOf turns a missing field into the text "null" rather than
                        // passing null to the callback.
                        resultCallback2.invoke(String.valueOf(editText2 != null ? editText2.getText() : null));
                    }
                    BaseBundle baseBundle = dialogFragment.getArguments();
                    // Confirm closes the dialog only when key-dismiss-on-positive is true (its
                    // default) and key-always-wait-for-dismiss is false (its default). Either flag
                    // can keep the dialog open after the callback has run.
                    if (baseBundle != null && baseBundle.getBoolean("key-dismiss-on-positive", true)) {
                        BaseBundle baseBundle2 = dialogFragment.getArguments();
                        if (baseBundle2 != null && !baseBundle2.getBoolean("key-always-wait-for-dismiss", false)) {
                            dialogFragment.dismiss();
                        }
                    }
                    return;
                }
            // Type 2 and every higher value share this bundle check and nothing else.
            case 2:
                {
                    BaseBundle baseBundle = dialogFragment.getArguments();
                    if (baseBundle != null && !baseBundle.getBoolean("key-always-wait-for-dismiss", false)) {
                        dialogFragment.dismiss();
                    }
                    return;
                }
            default:
                {
                    BaseBundle baseBundle = dialogFragment.getArguments();
                    if (baseBundle != null && !baseBundle.getBoolean("key-always-wait-for-dismiss", false)) {
                        dialogFragment.dismiss();
                    }
                    return;
                }
        }
    }
}
