package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;

/**
 * Watches the typed name of StudentClassCodeFragment: kind 0 the first name, kind 1 the initial.
 * Typing resets the learner spinner to its placeholder row, the first name is kept trimmed, the
 * text is kept for the saved state, and the Enter button follows the form.
 */
public final class NameTextWatcher implements TextWatcher {
    public final StudentClassCodeFragment fragment;
    public final byte kind;

    public NameTextWatcher(StudentClassCodeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (fragment.binding == null) {
            return;
        }
        if (text != null && text.length() > 0 && fragment.binding.studentsSpinner.getSelectedItemPosition() > 0) {
            fragment.binding.studentsSpinner.setSelection(0);
        }
        if (kind == 0) {
            EditText field = fragment.binding.firstNameEt;
            if (text != null) {
                // Removed while the trimmed text is set, so this watcher does not run again.
                field.removeTextChangedListener(this);
                int cursor = field.getSelectionEnd();
                String first = text.toString().replaceFirst("^\\s+", "");
                field.setText(first);
                field.setSelection(Math.min(cursor, first.length()));
                field.addTextChangedListener(this);
            }
            fragment.firstName = String.valueOf(field.getText()).trim();
        } else {
            fragment.initial = String.valueOf(fragment.binding.initialEt.getText());
        }
        fragment.binding.classCodeEnterButton.setEnabled(fragment.isFormValid());
    }
}
