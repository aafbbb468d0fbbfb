package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bravelio.sprk.ui.dialogs.DialogStudentClassCode;
import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;

import java.util.Objects;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;
    public final byte kind;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                FocusStateHandler handler = (FocusStateHandler) target;
                handler.applyState(handler.currentState());
                break;
            case 1:
                PairingDialogFragment fragment = (PairingDialogFragment) target;
                if (!hasFocus) {
                    View rootView = fragment.rootView;
                    if (rootView != null) {
                        rootView.clearFocus();
                    }

                    Context context = fragment.getContext();
                    Object systemService;
                    if (context != null) {
                        systemService = context.getSystemService("input_method");
                    } else {
                        systemService = null;
                    }
                    Objects.requireNonNull(systemService);
                    InputMethodManager manager = (InputMethodManager) systemService;
                    rootView = fragment.rootView;
                    manager.hideSoftInputFromWindow(rootView != null ? rootView.getWindowToken() : null, 0);
                }
                break;
            case 2:
                DialogStudentClassCode dialog = (DialogStudentClassCode) target;
                if (hasFocus) {
                    dialog.hideKeyboard(view);
                }
                break;
            case 3:
                DropdownFocusHelper helper = (DropdownFocusHelper) target;
                helper.hasFocus = hasFocus;
                helper.updateState();
                if (!hasFocus) {
                    helper.setPopupShowing(false);
                    ((DropdownFocusHelper) target).popupDirty = false;
                }
                break;
            default:
                BaseFragment classCodeFragment = (StudentClassCodeFragment) target;
                if (hasFocus) {
                    classCodeFragment.hideKeyboard(view);
                }
        }
    }

    public FocusChangeListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
