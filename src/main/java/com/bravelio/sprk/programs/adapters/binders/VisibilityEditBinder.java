/*
 * Binds one Program to an editable visibility row containing a public/private switch, a status dot
 * with a label, and a help icon. The binder's mIsSetToPublic holds the user's pending choice.
 * bindViewHolder seeds that choice from the item, the switch listener overwrites it, and
 * updateDisplayStatus turns it into the shown status. Callers read the choice back through
 * isSetToPublic and hasUnsavedChanges.
 */
package com.bravelio.sprk.programs.adapters.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.detailrows.SingleItemDataBinder;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.widget.AlertModal;

import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.ui.adapters.DataBindAdapter;

public class VisibilityEditBinder extends SingleItemDataBinder<Program, VisibilityEditBinder.ViewHolder> {

    /**
     * Used only to show the help modal, so it must be usable whenever the help icon can be tapped.
     */
    public FragmentManager mFragmentManager;
    /**
     * Pending visibility choice, which can differ from the item until saved. Every bind resets it
     * from the item.
     */
    public boolean mIsSetToPublic = false;

    public VisibilityEditBinder(DataBindAdapter adapter, FragmentManager fragmentManager) {
        super(adapter);
        this.mFragmentManager = fragmentManager;
    }

    /**
     * Derives the shown status from the pending choice, not from the item alone. An item whose
     * status is PRIVATE, once switched on, shows IN_REVIEW. A PUBLIC item switched off shows
     * PRIVATE, and switched back on shows PUBLIC again. With no item, the views are left
     * unchanged.
     */
    private void updateDisplayStatus(final ViewHolder holder) {
        if (getItem() != null) {
            Content.Status displayStatus = getItem().getStatus();
            // Going public on anything not already PUBLIC is shown as IN_REVIEW. This also covers
            // a null item status, so null never reaches the switch below.
            if (mIsSetToPublic && displayStatus != Content.Status.PUBLIC) {
                displayStatus = Content.Status.IN_REVIEW;
            } else if (!mIsSetToPublic) {
                displayStatus = Content.Status.PRIVATE;
            }

            switch (displayStatus) {
                case PRIVATE:
                    holder.statusText.setText(R.string.private_status);
                    holder.statusIcon.setImageResource(R.drawable.bravelio_dot_grey_small);
                    holder.statusText.setTextColor(ContextCompat.getColorStateList(holder.statusText.getContext(), R.color.sprk_black_state_list));
                    break;
                case PUBLIC:
                    holder.statusText.setText(R.string.public_status);
                    holder.statusIcon.setImageResource(R.drawable.bravelio_dot_green_small);
                    holder.statusText.setTextColor(ContextCompat.getColorStateList(holder.statusText.getContext(), R.color.sprk_green));
                    break;
                case IN_REVIEW:
                    holder.statusText.setText(R.string.in_review_status);
                    holder.statusIcon.setImageResource(R.drawable.bravelio_dot_yellow_small);
                    holder.statusText.setTextColor(ContextCompat.getColorStateList(holder.statusText.getContext(), R.color.sprk_status_pending));
                    break;
                case REJECTED:
                    holder.statusText.setText(R.string.rejected_status);
                    holder.statusIcon.setImageResource(R.drawable.bravelio_dot_red_small);
                    holder.statusText.setTextColor(ContextCompat.getColorStateList(holder.statusText.getContext(), R.color.sprk_status_rejected));
                    break;
            }

        }
    }

    /**
     * True only when an item exists and the pending choice differs from the item's isPublic. A
     * toggle followed by a toggle back reports no change.
     */
    public boolean hasUnsavedChanges() {
        return getItem() != null && mIsSetToPublic != getItem().isPublic();
    }

    public boolean isSetToPublic() {
        return mIsSetToPublic;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Rebinding discards any pending toggle, because the choice is re-read from the item here.
        if (getItem() != null) {
            mIsSetToPublic = getItem().isPublic();
        }
        updateDisplayStatus(holder);
        holder.publicSwitch.setChecked(mIsSetToPublic);
        // Each toggle updates both the pending choice and the label for this holder. Nothing is
        // written to the item.
        holder.publicSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mIsSetToPublic = isChecked;
            updateDisplayStatus(holder);
        });

        // Builds the modal from the tapped view's context and shows it through the stored
        // FragmentManager.
        holder.helpButton.setOnClickListener(v -> new AlertModal.Builder(v.getContext())
                .setTitle(R.string.what_does_public_mean)
                .setBody(R.string.public_programs_are_added_to_the_explore_section)
                .show(mFragmentManager));
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_row_visibility, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's child views once per inflation, so each bind does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public Switch publicSwitch;
        public TextView statusText;
        public ImageView helpButton;
        public ImageView statusIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            helpButton = itemView.findViewById(R.id.helpIcon);
            statusText = itemView.findViewById(R.id.status);
            statusIcon = itemView.findViewById(R.id.statusIcon);
            publicSwitch = itemView.findViewById(R.id.publicPrivateSwitch);
        }
    }
}
