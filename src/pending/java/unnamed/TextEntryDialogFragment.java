/*
 * Modal text-entry dialog whose content is driven by its argument bundle. onViewCreated looks up
 * the views, then for each key-* argument sets text, visibility, hint, line count, length limit
 * and cursor position, hiding or clearing the parts whose keys are absent. Input and clicks go to
 * helper listeners chosen by a byte: a text watcher, an editor-action listener and four click
 * listeners. The one callback the dialog invokes itself is textCallback, called once with the
 * starting text. Callbacks are public fields the caller assigns, and every view field is
 * null-checked before use.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class TextEntryDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAGS = 0;

    public Button cancelButton;

    public Function1 confirmCallback;

    public Button confirmButton;

    public TextView errorMessageView;

    public Function0 cancelCallback;

    public ImageButton deleteButton;

    public TextView bodyTextView;

    public EditText textField;

    public TextView titleView;

    public ColorStateList textColors;

    public ImageButton renameButton;

    /**
     * Invoked once in onViewCreated with the field's starting text; a null value skips the call.
     */
    public Function1 textCallback;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflates the edit-canvas-variable layout; any view ID missing from it leaves the
        // matching field null.
        return layoutInflater.inflate(com.bravelio.sprk.R.layout.dialog_edit_canvas_variable, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        // Clears the dialog's dismiss message before the view goes away, but only when a dialog
        // exists and H0() is true.
        Dialog n0 = N0;
        if (n0 != null && this.H0()) {
            n0.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(final View viewById, final Bundle bundle) {
        // Views are looked up on every onViewCreated, so the fields always point at the current
        // view hierarchy.
        this.errorMessageView = (TextView) viewById.findViewById(com.bravelio.sprk.R.id.errorMessage);
        this.bodyTextView = (TextView) viewById.findViewById(com.bravelio.sprk.R.id.bodyText);
        this.confirmButton = (Button) viewById.findViewById(com.bravelio.sprk.R.id.confirmButton);
        this.cancelButton = (Button) viewById.findViewById(com.bravelio.sprk.R.id.cancelButton);
        this.textField = (EditText) viewById.findViewById(com.bravelio.sprk.R.id.textField);
        this.deleteButton = (ImageButton) viewById.findViewById(com.bravelio.sprk.R.id.deleteButton);
        this.renameButton = (ImageButton) viewById.findViewById(com.bravelio.sprk.R.id.renameButton);
        this.titleView = (TextView) viewById.findViewById(com.bravelio.sprk.R.id.title);
        BaseBundle titleCheckArgs = getArguments();
        // Without key-title, the title keeps whatever the layout supplies.
        if (titleCheckArgs != null && titleCheckArgs.containsKey("key-title")) {
            final TextView titleView = this.titleView;
            if (titleView != null) {
                final BaseBundle titleArgs = getArguments();
                titleView.setText((CharSequence) ((titleArgs != null) ? titleArgs.getString("key-title") : null));
            }
        }
        // The body is shown only when key-body is present and non-empty; a missing key and an
        // empty string both fall through to GONE (8).
        bodyBlock: {
            if (getArguments() != null && getArguments().containsKey("key-body")) {
                final BaseBundle bodyArgs = getArguments();
                if (!TextUtils.isEmpty((CharSequence) ((bodyArgs != null) ? bodyArgs.getString("key-body") : null))) {
                    final TextView bodyTextView = this.bodyTextView;
                    if (bodyTextView != null) {
                        final BaseBundle bodyArgs2 = getArguments();
                        bodyTextView.setText((CharSequence) ((bodyArgs2 != null) ? bodyArgs2.getString("key-body") : null));
                    }
                    final TextView tv = this.bodyTextView;
                    if (tv != null) {
                        tv.setVisibility(0);
                    }
                    break bodyBlock;
                }
            }
            final TextView tv2 = this.bodyTextView;
            if (tv2 != null) {
                tv2.setVisibility(8);
            }
        }
        // Each optional text button is VISIBLE (0) with its label when its key exists and GONE (8)
        // otherwise, so no space is kept for it.
        if (getArguments() != null && getArguments().containsKey("key-confirm-button")) {
            final TextView confirmButton = this.confirmButton;
            if (confirmButton != null) {
                confirmButton.setVisibility(0);
            }
            final TextView confirmButton2 = this.confirmButton;
            if (confirmButton2 != null) {
                final BaseBundle confirmArgs = getArguments();
                confirmButton2.setText((CharSequence) ((confirmArgs != null) ? confirmArgs.getString("key-confirm-button") : null));
            }
        } else {
            final TextView confirmButton3 = this.confirmButton;
            if (confirmButton3 != null) {
                confirmButton3.setVisibility(8);
            }
        }
        if (getArguments() != null && getArguments().containsKey("key-cancel-button")) {
            final TextView cancelButton = this.cancelButton;
            if (cancelButton != null) {
                cancelButton.setVisibility(0);
            }
            final TextView cancelButton2 = this.cancelButton;
            if (cancelButton2 != null) {
                final BaseBundle cancelArgs = getArguments();
                cancelButton2.setText((CharSequence) ((cancelArgs != null) ? cancelArgs.getString("key-cancel-button") : null));
            }
        } else {
            final TextView cancelButton3 = this.cancelButton;
            if (cancelButton3 != null) {
                cancelButton3.setVisibility(8);
            }
        }
        // A missing hint key clears the hint rather than leaving the layout's.
        if (getArguments() != null && getArguments().containsKey("key-hint-text")) {
            final EditText textField = this.textField;
            if (textField != null) {
                final BaseBundle hintArgs = getArguments();
                textField.setHint((CharSequence) ((hintArgs != null) ? hintArgs.getString("key-hint-text") : null));
            }
        } else {
            final EditText textField2 = this.textField;
            if (textField2 != null) {
                textField2.setHint((CharSequence) null);
            }
        }

        // Without key-initial-text, the field is set to an empty string.
        if( getArguments() == null ||  !getArguments().containsKey( "key-initial-text" ) ) {
            EditText tv4 = this.textField;

            if(tv4 != null)
                tv4.setText( "" );

        } else {
            EditText tv3 = this.textField;

            if(tv3 != null)
                tv3.setText(getArguments() != null ? getArguments().getString("key-initial-text") : null );
        }

        // This branch runs when there are no arguments or either display flag is true, and it also
        // caps the title width. Each icon becomes VISIBLE or INVISIBLE, so a hidden one still
        // takes space: delete=true with rename=false shows delete and leaves a blank slot for
        // rename. With no arguments both icons end up INVISIBLE; otherwise both are GONE.
        if (getArguments() == null || getArguments().getBoolean("key-display-delete", false) || getArguments().getBoolean("key-display-rename", false)) {
            final TextView titleView2 = this.titleView;
            if (titleView2 != null) {
                titleView2.setMaxEms(this.getResources().getInteger(com.bravelio.sprk.R.integer.text_entry_with_buttons_title_character_limit));
            }
            final ImageButton deleteButton = this.deleteButton;
            if (deleteButton != null) {
                final BaseBundle deleteArgs = getArguments();
                deleteButton.setVisibility((deleteArgs != null && deleteArgs.getBoolean("key-display-delete", false)) ? View.VISIBLE : View.INVISIBLE);
            }
            final ImageButton renameButton = this.renameButton;
            if (renameButton != null) {
                final BaseBundle renameArgs = getArguments();
                renameButton.setVisibility((renameArgs != null && renameArgs.getBoolean("key-display-rename", false)) ? View.VISIBLE : View.INVISIBLE);
            }
        } else {
            final ImageButton deleteButton2 = this.deleteButton;
            if (deleteButton2 != null) {
                deleteButton2.setVisibility(8);
            }
            final ImageButton renameButton2 = this.renameButton;
            if (renameButton2 != null) {
                renameButton2.setVisibility(8);
            }
        }
        final BaseBundle linesArgs = getArguments();
        // A missing key-number-of-lines reads as 0 and, like 1, selects single-line mode; a value
        // of 3 gives a multi-line field capped at 3 lines.
        final int n = (linesArgs != null) ? linesArgs.getInt("key-number-of-lines") : 0;
        final EditText textField3 = this.textField;
        if (n <= 1) {
            if (textField3 != null) {
                textField3.setMaxLines(1);
            }
            final EditText textField4 = this.textField;
            if (textField4 != null) {
                textField4.setSingleLine(true);
            }
            final EditText textField5 = this.textField;
            if (textField5 != null) {
                // Single-line fields also get their width capped by the title_character_limit
                // resource.
                textField5.setMaxEms(this.getResources().getInteger(com.bravelio.sprk.R.integer.title_character_limit));
            }
        }
        else {
            if (textField3 != null) {
                textField3.setSingleLine(false);
            }
            final EditText textField6 = this.textField;
            if (textField6 != null) {
                final BaseBundle maxLinesArgs = getArguments();
                // Reads the same key again, so the cap equals n.
                textField6.setMaxLines((maxLinesArgs != null) ? maxLinesArgs.getInt("key-number-of-lines") : 0);
            }
        }
        final EditText textField7 = this.textField;
        Integer selection;

        // Places the cursor at the end of the text; a field with no text object starts at 0, and a
        // missing field skips setSelection.
        if ((textField7 != null ? textField7.getText() : null) != null) {
            final EditText lengthField = this.textField;
            selection = lengthField != null ? lengthField.length() : null;
        } else {
            selection = 0;
        }

        if (selection != null) {
            EditText tF = this.textField;

            if(tF != null)
                tF.setSelection(selection);
        }

        final ArrayList list = new ArrayList();
        final BaseBundle limitArgs = getArguments();
        // The length filter is added only for key-input-text-limit; because setFilters replaces
        // the whole array, any filters already on the field are dropped when it runs.
        if (limitArgs != null && limitArgs.containsKey("key-input-text-limit")) {
            final BaseBundle limitArgs2 = getArguments();
            list.add(new InputFilter.LengthFilter((limitArgs2 != null) ? limitArgs2.getInt("key-input-text-limit") : 0));
        }
        // An empty list becomes null, so setFilters is skipped and the field's existing filters
        // stay.
        final List list2 = (!list.isEmpty()) ? list : null;

        if(list2 != null) {
            final TextView tv5 = this.textField;

            if(tv5 != null) {
                final InputFilter[] array = new InputFilter[list.size()];
                tv5.setFilters((InputFilter[]) (list.toArray(array))) ;
            }
        }

        final TextView tv6 = this.textField;
        if (tv6 != null) {
            // Text changes go to MultiTextWatcher with kind 9, which holds this dialog.
            tv6.addTextChangedListener(new MultiTextWatcher(this, (byte) 9));
        }
        final Function1 textCallback = this.textCallback;
        if (textCallback != null) {
            final EditText textField8 = this.textField;
            // Runs after the initial text is set, so the callback sees the starting value;
            // String.valueOf turns a null text into the string "null".
            textCallback.invoke(String.valueOf((textField8 != null) ? textField8.getText() : null));
        }
        final TextView tv7 = this.textField;
        if (tv7 != null) {
            // Keyboard editor actions go to EditorActionListener with kind 4.
            tv7.setOnEditorActionListener(new EditorActionListener(this, (byte) 4));
        }
        final TextView tv8 = this.cancelButton;
        if (tv8 != null) {
            // Click kinds map to buttons as 0 cancel, 1 confirm, 2 rename and 3 delete; each
            // listener holds this dialog.
            tv8.setOnClickListener(new DialogClickListener(this, (byte) 0));
        }
        final TextView tv9 = this.confirmButton;
        if (tv9 != null) {
            tv9.setOnClickListener(new DialogClickListener(this, (byte) 1));
        }
        final ImageButton renameButton3 = this.renameButton;
        if (renameButton3 != null) {
            renameButton3.setOnClickListener(new DialogClickListener(this, (byte) 2));
        }
        final ImageButton deleteButton3 = this.deleteButton;
        if (deleteButton3 != null) {
            deleteButton3.setOnClickListener(new DialogClickListener(this, (byte) 3));
        }

        final Dialog dialog = N0;
        // With no dialog, the modal settings and the show listener are skipped, although all view
        // listeners are already attached.
        if (dialog == null) {
            return;
        }
        // Back presses and outside touches do not dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Show handling goes to DialogShowListener with kind 3.
        dialog.setOnShowListener(new DialogShowListener(this, (byte) 3));
    }

    @Override
    public final int getTheme() {
        return com.bravelio.sprk.R.style.RoundedCornersDialog;
    }

}
