/*
 * Click handler for one adapter row. It toggles the single selection kept in the adapter's
 * selectedPosition, updates the row's border and indicator, and then passes the row's item to the
 * binder callback.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;
import androidx.fragment.app.FragmentActivity;

public final class SelectionClickListener implements View.OnClickListener {

    public final ProgramAdapter state;
    public final int position;
    public final ProgramViewHolder holder;
    public final FragmentActivity resources;
    public final ProgramItemBinder callback;
    public final SampleProgram item;

    public SelectionClickListener(ProgramAdapter state, int position, ProgramViewHolder holder, FragmentActivity resources, ProgramItemBinder callback, SampleProgram item) {
        this.state = state;
        this.position = position;
        this.holder = holder;
        this.resources = resources;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        View indicator = holder.selectionIndicator;
        // The clicked view from the parameter is replaced by the holder's container, which gets
        // the background change.
        view = holder.container;
        int currentSelectedPosition = state.selectedPosition;

        // Clicking the selected row clears its border and sets the selection to -1. Clicking
        // another row selects it and refreshes the previously selected position. For example, with
        // row 2 selected, clicking row 5 sets selectedPosition to 5 and refreshes item 2.
        if (currentSelectedPosition == position) {
            view.setBackground(null);
            indicator.setVisibility(8);
            state.selectedPosition = -1;
        } else {
            view.setBackground(resources.getDrawable(R.drawable.blue_border_button));
            indicator.setVisibility(0);
            state.selectedPosition = position;
            state.notifyItemChanged(currentSelectedPosition);
        }

        // Update the program bound to the current view holder
        View root = holder.rootView;
        // The callback runs on both paths.
        callback.onItemBound(root, item);
    }
}
