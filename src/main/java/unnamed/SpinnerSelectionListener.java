package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;

/**
 * Learner spinner of StudentClassCodeFragment. Row 0 is the placeholder; picking a learner clears
 * the typed name. Every selection updates the Enter button.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StudentClassCodeFragment fragment;
    public final byte kind;

    public SpinnerSelectionListener(StudentClassCodeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.binding == null) {
            return;
        }
        if (position > 0) {
            fragment.binding.firstNameEt.clearFocus();
            fragment.binding.initialEt.clearFocus();
            fragment.firstName = "";
            fragment.initial = "";
            fragment.binding.firstNameEt.getText().clear();
            fragment.binding.initialEt.getText().clear();
            fragment.hideKeyboard(view);
        }
        fragment.binding.classCodeEnterButton.setEnabled(fragment.isFormValid());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
