/*
 * ArrayAdapter whose rows depend on a kind byte and an owner object. Kinds 1 and 2 serve a spinner
 * inside ClassCodeDialogFragment or StudentClassCodeFragment. Each time the dropdown builds a row,
 * the adapter hides the soft keyboard if it is accepting text and styles position 0 as a grey
 * clear-choice entry. The second constructor serves alert-dialog lists: it fixes kind at 0 and
 * uses the given layout with android.R.id.text1 as the text view. Any other kind falls back to
 * plain ArrayAdapter rows.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;

import java.util.ArrayList;

public final class ChoiceSpinnerAdapter extends ArrayAdapter {
    public final byte kind;
    public final Object owner;

    /**
     * kind must match the owner's real class for the casts in getDropDownView: 1 for
     * ClassCodeDialogFragment and 2 for StudentClassCodeFragment.
     */
    public ChoiceSpinnerAdapter(ArrayList list, androidx.fragment.app.b fragment, Context context, byte kind) {
        super(context, android.R.layout.simple_spinner_item, list);
        this.kind = kind;
        this.owner = fragment;
    }

    /**
     * Fixes kind at 0 and keeps the dialog params as owner, which getView then checks.
     */
    public ChoiceSpinnerAdapter(AlertDialogParams params, ContextThemeWrapper context, int layout, CharSequence[] items, AlertController.RecycleListView listView) {
        super(context, layout, android.R.id.text1, items);
        this.kind = 0;
        this.owner = params;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        switch (kind) {
            case 1: {
                ClassCodeDialogFragment dialogFragment = (ClassCodeDialogFragment)owner;
                Context context = dialogFragment.A0();
                Object systemService;
                // Without a context no input-method manager is looked up, and the keyboard is left
                // as it is.
                if (context != null) {
                    systemService = context.getSystemService("input_method");
                } else {
                    systemService = null;
                }

                InputMethodManager manager = null;
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager)systemService;
                }
                // The keyboard is hidden only while the input-method manager reports it is
                // accepting text, and this check runs for every dropdown row built.
                if (manager != null && manager.isAcceptingText()) {
                    dialogFragment.hideKeyboard(view);
                }

                View dropDownView = super.getDropDownView(position, view, parent);
                TextView textView = (TextView)dropDownView;
                // Position 0 is shown as a placeholder: its text is replaced by the
                // clear-learner-choice string in grey, whatever item the list holds there, while
                // getView leaves the closed spinner's row untouched.
                if (position == 0) {
                    textView.setTextColor(dialogFragment.p1().getColor(R.color.sprk_grey));
                    textView.setText(R.string.clear_learner_choice);
                } else {
                    textView.setTextColor(dialogFragment.p1().getColor(R.color.sprk_black_state_list));
                }
                return dropDownView;
            }
            case 2: {
                StudentClassCodeFragment classCodeFragment = (StudentClassCodeFragment)owner;
                Context context = classCodeFragment.A0();
                Object systemService;
                if (context != null) {
                    systemService = context.getSystemService("input_method");
                } else {
                    systemService = null;
                }

                InputMethodManager manager = null;
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager)systemService;
                }
                if (manager != null && manager.isAcceptingText()) {
                    classCodeFragment.hideKeyboard(view);
                }

                View dropDownView = super.getDropDownView(position, view, parent);
                TextView textView = (TextView)dropDownView;
                if (position == 0) {
                    textView.setTextColor(classCodeFragment.p1().getColor(R.color.sprk_grey));
                    textView.setText(R.string.clear_learner_choice);
                } else {
                    textView.setTextColor(classCodeFragment.p1().getColor(R.color.sprk_black_state_list));
                }
                return dropDownView;
            }
            // Kind 0 and any unknown kind use ArrayAdapter's dropdown row unchanged.
            default: {
                return super.getDropDownView(position, view, parent);
            }
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        switch (kind) {
            case 0: {
                // For kind 0 the owner cast and the getClass call throw ClassCastException or
                // NullPointerException if the params are of the wrong type or null; the row itself
                // is not altered.
                var row = super.getView(position, view, parent);
                ((AlertDialogParams)owner).getClass();
                return row;
            }
            default: return super.getView(position, view, parent);
        }
    }
}
