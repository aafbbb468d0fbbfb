/*
 * Handles clicks in the code-entry dialog, with the byte given at construction choosing what a
 * click does on the shared CreateCodeDialogFragment. Submitting hides the keyboard and reads the
 * edit text. It then shows an error state, shows the entry prompt again, or disables the OK button
 * and starts a background lookup in the fragment's CodeViewModel. Closing hides the keyboard and
 * dismisses the dialog, and any other code opens a help article.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import androidx.fragment.app.FragmentActivity;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.util.ContextUtils;

public final class ActivityCodeClickListener implements View.OnClickListener {
    public final byte action;
    /**
     * Fragment whose views, flags and view model every branch reads or updates at click time, so
     * it always sees the current view state.
     */
    public final CreateCodeDialogFragment fragment;

    public ActivityCodeClickListener(CreateCodeDialogFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CreateCodeDialogFragment fragment = this.fragment;
        // 0 submits the entered code, 1 closes the dialog, anything else opens the help article
        switch (this.action) {
            case 0:
                Context context = fragment.getContext();
                Object systemService = context != null ? context.getSystemService("input_method") : null;
                // getClass() makes a null system service fail with NullPointerException before the
                // cast, so the fragment must be attached to a context when submit is clicked.
                systemService.getClass();
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                View view = fragment.codeEditText;
                // The keyboard is hidden on every submit, whether or not a code was entered; a
                // missing edit text passes a null token.
                inputMethodManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
                EditText editText = fragment.codeEditText;
                // Only non-empty text goes on to validation; an empty field falls through to
                // re-showing the entry message and icon.
                if (String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                    EditText editText2 = fragment.codeEditText;
                    String code = String.valueOf(editText2 != null ? editText2.getText() : null);
                    Timber.d("Activities CodeAnalyzer - Code detected ".concat(code));
                    // actionFind is cleared before the two outcomes split, so the rejected and the
                    // accepted path both leave it false.
                    fragment.actionFind = false;
                    // A pasted link instead of a code is rejected
                    if (h65.S(code, "short.robotics.example", false) || h65.S(code, "www.robotics.example", false)) {
                        ApiClient cloudServiceApi = fragment.binding;
                        if (cloudServiceApi != null) {
                            ((TextView) cloudServiceApi.title).setText(fragment.getString(R.string.activities_code_invalid_title));
                        }
                        ApiClient cloudServiceApi2 = fragment.binding;
                        if (cloudServiceApi2 != null) {
                            ((TextView) cloudServiceApi2.message).setText(fragment.getString(R.string.code_error));
                        }
                        ApiClient cloudServiceApi3 = fragment.binding;
                        if (cloudServiceApi3 != null) {
                            ((ImageView) cloudServiceApi3.icon).setImageResource(R.drawable.ic_code_activities_error);
                        }
                    } else {
                        // A disabled view receives no clicks, so the OK button cannot start a
                        // second lookup until something re-enables it.
                        View procedure = fragment.okButton;
                        if (procedure != null) {
                            procedure.setEnabled(false);
                        }
                        ApiClient cloudServiceApi4 = fragment.binding;
                        if (cloudServiceApi4 != null) {
                            ((ImageView) cloudServiceApi4.icon).setImageResource(R.drawable.ic_input_code_activities);
                        }
                        ApiClient cloudServiceApi5 = fragment.binding;
                        if (cloudServiceApi5 != null) {
                            ((TextView) cloudServiceApi5.title).setText(fragment.getString(R.string.enter_lesson_code_title));
                        }
                        ApiClient cloudServiceApi6 = fragment.binding;
                        if (cloudServiceApi6 != null) {
                            ((TextView) cloudServiceApi6.message).setText(fragment.getString(R.string.enter_lesson_code_message));
                        }
                        SprkApplication application = SprkApplication.instance;
                        // The preview address is assembled from the application's base URL, the
                        // fixed preview path, the entered code and a trailing "x", in that order.
                        String previewUrl = ViewsAndCloseables.concatFour(SprkApplication.getBaseUrl(), "/cwists/preview/", code, "x");
                        CodeViewModel codeViewModel = (CodeViewModel) fragment.viewModel.getValue();
                        codeViewModel.getClass();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(codeViewModel);
                        gz0 coroutineDispatcher = y41.a;
                        // The lookup runs on the IO dispatcher inside the view model's scope, so
                        // it continues after this click returns and is cancelled when that scope
                        // is cancelled.
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramCwistLookup(previewUrl, codeViewModel, null, (byte) 3));
                    }
                } else {
                    // Empty input resets the message and icon but not the title, so a title set by
                    // an earlier rejection stays visible.
                    ApiClient cloudServiceApi7 = fragment.binding;
                    if (cloudServiceApi7 != null) {
                        ((TextView) cloudServiceApi7.message).setText(fragment.getString(R.string.enter_lesson_code_message));
                    }
                    ApiClient cloudServiceApi8 = fragment.binding;
                    if (cloudServiceApi8 != null) {
                        ((ImageView) cloudServiceApi8.icon).setImageResource(R.drawable.ic_input_code_activities);
                    }
                }
                return;
            case 1:
                Context context2 = fragment.getContext();
                IBinder binder = null;
                Object systemService2 = context2 != null ? context2.getSystemService("input_method") : null;
                systemService2.getClass();
                InputMethodManager inputMethodManager2 = (InputMethodManager) systemService2;
                View view2 = fragment.codeEditText;
                if (view2 != null) {
                    binder = view2.getWindowToken();
                }
                // The token is read and the keyboard hidden before dismiss, while the edit text is
                // still in the dialog's window.
                inputMethodManager2.hideSoftInputFromWindow(binder, 0);
                fragment.dismiss();
                return;
            default:
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached, so this branch needs an attached fragment.
                FragmentActivity activity = fragment.requireActivity();
                ContextUtils.openLink(fragment.requireContext(), activity, "https://support.robotics.example/article/activity-codes");
                return;
        }
    }
}
