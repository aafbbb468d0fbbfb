/*
 * Keeps a TextInputLayout in step with edits to its EditText: after each change it calls the
 * layout's w, then p and x when the O and W flags are set, and it tracks the line count so the
 * field's minimum height is reset when lines are removed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountWatcher
implements TextWatcher {
    public final EditText editText;
    public int lastLineCount;
    public final TextInputLayout layout;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        // Seeded from the current text so the first edit compares against the starting line count.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        textInputLayout.w(!textInputLayout.e1, false);
        if (textInputLayout.O) {
            textInputLayout.p(editable);
        }
        if (textInputLayout.W) {
            textInputLayout.x(editable);
        }
        EditText text = this.editText;
        int lineCount = text.getLineCount();
        int previous = this.lastLineCount;
        if (lineCount != previous) {
            // Only a drop resets the height: going from 3 lines to 2 sets it to X0 if it differs,
            // while going to 4 just records the new count.
            if (lineCount < previous) {
                int minimumHeight = text.getMinimumHeight();
                int layoutMinimum = textInputLayout.X0;
                if (minimumHeight != layoutMinimum) {
                    text.setMinimumHeight(layoutMinimum);
                }
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
