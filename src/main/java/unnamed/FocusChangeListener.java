/*
 * Hides the soft keyboard when a view gains focus, handing the view to one of two hosts by kind:
 * kind 2 treats the target as a DialogStudentClassCode, and every other kind treats it as a
 * StudentClassCodeFragment. Losing focus does nothing.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.ui.dialogs.DialogStudentClassCode;
import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;
    public final byte kind;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 2:
                DialogStudentClassCode dialog = (DialogStudentClassCode) target;
                if (hasFocus) {
                    dialog.hideKeyboard(view);
                }
                break;
            default:
                // For any kind other than 2 the target must be a StudentClassCodeFragment, or this
                // cast throws ClassCastException.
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
