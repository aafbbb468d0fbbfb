/*
 * Holds the settings an alert dialog is built from: texts, icon, custom view, list items or
 * adapter, listeners and check state, all set directly on public fields.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

@SuppressWarnings("ALL")
public final class AlertDialogParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public int theme = 0;
    public CharSequence positiveButtonText;
    public CharSequence negativeButtonText;
    public View customView;
    public CharSequence[] items;
    public CharSequence message;
    public ListAdapter adapter;

    public AlertDialogParams(ContextThemeWrapper context) {
        // -1 lies outside every list index, so no item starts out checked.
        checkedItem = -1;
        this.context = context;
        // The inflater comes from the themed context, so the views it inflates pick up that
        // wrapper's theme.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public DialogInterface.OnClickListener onClickListener;

    public int checkedItem;

    public boolean checkable;

    public MenuDialogListener negativeButton;
    public SelectionClickListener2 positiveButton;

    public Drawable icon;

    public CharSequence title;

    public boolean cancelable;

    public ListViewCallback onPrepareListView;
}
