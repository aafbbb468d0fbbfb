/*
 * Text listener for the input field of a ClassCodeDialogFragment, with its behaviour chosen by
 * kind. On each text change it moves the spinner back to its first item once text is present. It
 * then enables or disables the fragment's button according to isInputValid. Kind 0 also rewrites
 * the field with trimmed text, detaching itself first so that its own edit does not trigger it
 * again. The before and after callbacks read kind and do nothing else.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public final class InputWatcher implements TextWatcher {

    /**
     * Owner dialog. Its binding is read again at each step and may be null, in which case that
     * view update is skipped.
     */
    public final ClassCodeDialogFragment dialogFragment;

    /**
     * 0 selects the trimming behaviour in onTextChanged. Any other value only resets the spinner
     * and refreshes the button.
     */
    public final byte kind;

    public InputWatcher(ClassCodeDialogFragment classCodeDialogFragment, byte b) {
        this.kind = b;
        this.dialogFragment = classCodeDialogFragment;
    }

    private void handleEditable(Editable editable) {
    }

    private void handleEditableRestore(Editable editable) {
    }

    private void handleTextChange(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void handleTextChangeAlt(int i, int i2, int i3, CharSequence charSequence) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        byte b = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte b = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Integer selectionEnd;
        byte b = this.kind;
        Integer num = null;
        ClassCodeDialogFragment classCodeDialogFragment = this.dialogFragment;
        switch (b) {
            case 0:
                // Kind 0 rewrites the field for any non-null text, even empty text; only the
                // spinner reset needs at least one character.
                if (charSequence != null) {
                    if (charSequence.length() > 0) {
                        ChartTransformer binding = classCodeDialogFragment.binding;
                        Integer selectedPosition;
                        if (binding != null) {
                            Spinner spinner = (Spinner) binding.chartMatrix;
                            selectedPosition = Integer.valueOf(spinner.getSelectedItemPosition());
                        } else {
                            selectedPosition = null;
                        }
                        selectedPosition.intValue();
                        // When text is present, any spinner selection above position 0 is moved
                        // back to position 0.
                        if (selectedPosition.intValue() > 0) {
                            ChartTransformer binding2 = classCodeDialogFragment.binding;
                            if (binding2 != null) {
                                ((Spinner) binding2.chartMatrix).setSelection(0) ;
                            }
                        }
                    }
                    // The watcher detaches before setText; otherwise setting the trimmed text
                    // would call onTextChanged again and repeat the rewrite recursively.
                    ChartTransformer binding3 = classCodeDialogFragment.binding;
                    if (binding3 != null) {
                        ((EditText) binding3.inverseMatrix).removeTextChangedListener(this);
                    }
                    // The cursor end is saved before setText so that it can be restored after the
                    // content is replaced.
                    ChartTransformer binding4 = classCodeDialogFragment.binding;
                    if (binding4 != null) {
                        selectionEnd = ((EditText) binding4.inverseMatrix).getSelectionEnd();
                    } else {
                        selectionEnd = null;
                    }
                    CharSequence trimWhitespace = CharSequenceSearchKt.trimWhitespace(charSequence);
                    ChartTransformer binding5 = classCodeDialogFragment.binding;
                    if (binding5 != null) {
                        ((EditText) binding5.inverseMatrix).setText(trimWhitespace);
                    }
                    // The saved end is clamped to the new length, because setSelection past the
                    // end of the text throws. For example, a cursor at 6 in a field trimmed to 4
                    // characters is placed at 4.
                    if (selectionEnd != null) {
                        int intValue = selectionEnd;
                        int length = trimWhitespace.length();
                        if (intValue > length) {
                            intValue = length;
                        }
                        ChartTransformer binding6 = classCodeDialogFragment.binding;
                        if (binding6 != null) {
                            ((EditText) binding6.inverseMatrix).setSelection(intValue);
                        }
                    }
                    // The watcher reattaches so that later edits are seen again; this must come
                    // after both setText and setSelection.
                    ChartTransformer binding7 = classCodeDialogFragment.binding;
                    if (binding7 != null) {
                        ((EditText) binding7.inverseMatrix).addTextChangedListener(this);
                    }
                }

                // This runs for every kind-0 change, including null text, so the button is
                // refreshed on each call.
                boolean isInputValid = classCodeDialogFragment.isInputValid();
                ChartTransformer binding8 = classCodeDialogFragment.binding;
                if (binding8 != null) {
                    Button button = (Button) binding8.matrix;
                    button.setEnabled(isInputValid);
                    return;
                }
                return;
            default:
                // Other kinds never change the text; they only do the spinner reset and the button
                // refresh.
                if (charSequence != null && charSequence.length() > 0) {
                    ChartTransformer binding9 = classCodeDialogFragment.binding;
                    if (binding9 != null) {
                        Spinner spinner2 = (Spinner) binding9.chartMatrix;
                        num = Integer.valueOf(spinner2.getSelectedItemPosition());
                    }
                    num.intValue();
                    if (num.intValue() > 0) {
                        ChartTransformer binding10 = classCodeDialogFragment.binding;
                        if (binding10 != null) {
                            ((Spinner) binding10.chartMatrix).setSelection(0);
                        }
                    }
                }
                boolean isInputValid2 = classCodeDialogFragment.isInputValid();
                ChartTransformer binding11 =  classCodeDialogFragment.binding;
                if (binding11 != null) {
                    Button button2 =(Button) binding11.matrix;
                    button2.setEnabled(isInputValid2);
                    return;
                }
                return;
        }
    }
}
