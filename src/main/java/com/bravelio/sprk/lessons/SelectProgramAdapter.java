/*
 * Binds program cards in a paged grid and tracks one selected card by adapter position. Each bind
 * loads the image with Glide and sets the canvas type icon, title and sync indicator. It then
 * shows or hides the selection highlight by comparing the position with mSelectedPosition. A click
 * either clears the selection or moves it, asking the grid to rebind the old card, and in both
 * cases forwards the program to the listener. getSelectedProgram looks the position up in the base
 * adapter's items.
 */
package com.bravelio.sprk.lessons;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.AnimatedViewHolder;
import com.bravelio.sprk.base.PagingGridAdapter;
import com.bravelio.sprk.base.PagingRecyclerView;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.ContentGridListener;
import com.bravelio.sprk.widget.SquareImageView;

import java.util.List;

public class SelectProgramAdapter extends PagingGridAdapter<Program, SelectProgramAdapter.MyProgramHolder> {
    /**
     * -1 means no card is selected; otherwise an index into getItems().
     */
    private int mSelectedPosition = -1;

    public class MyProgramHolder extends AnimatedViewHolder {
        SquareImageView programImage;
        ImageView syncIcon;
        ImageView canvasTypeIcon;
        TextView name;
        LinearLayout innerLayout;
        View selectionHighlight;

        public MyProgramHolder(View itemView) {
            super(itemView, null);
            innerLayout = (LinearLayout) itemView.findViewById(R.id.card_inner_layout);
            programImage = (SquareImageView) itemView.findViewById(R.id.program_image);

            canvasTypeIcon = (ImageView) itemView.findViewById(R.id.canvas_type_icon);
            name = (TextView) itemView.findViewById(R.id.program_name);
            syncIcon = (ImageView) itemView.findViewById(R.id.uploading_spinner);
            selectionHighlight = itemView.findViewById(R.id.selection_highlight);
        }
    }

    @Override
    public MyProgramHolder createContentViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.card_item_select_program, parent, false);
        return new MyProgramHolder(itemView);
    }

    @Override
    public MyProgramHolder createAddItemViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return null;
    }

    @Override
    public void bindContentViewHolder(final MyProgramHolder holder, Program program, final int position, final Context context, final ContentGridListener<Program> listener) {
        // Image
        if (program.isTutorial()) {
            // Tutorial cards always show the bundled art and never the sync spinner.
            Glide.with(context)
                    .load(R.drawable.tutorial_art)
                    .placeholder(R.color.sprk_modal_grey)
                    .centerCrop()
                    .into(holder.programImage);

            // Icon
            holder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_block);

            holder.syncIcon.setVisibility(View.GONE);
        } else {
            // Loads the remote image with a grey placeholder while loading; program_placeholder is
            // shown on load error or when the URL is null.
            Glide.with(context)
                    .load(program.getPrioritizedImageUrl())
                    .placeholder(R.color.sprk_modal_grey)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.program_placeholder)
                    .fallback(R.drawable.program_placeholder)
                    .centerCrop()
                    .into(holder.programImage);
        }

        switch (program.getCanvasType()) {
            case DRAW:
                holder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_draw);
                break;
            case TEXT:
                holder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_text);
                break;
            // Any canvas type other than DRAW or TEXT, including block, gets the block icon.
            default:
                holder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_block);
                break;
        }

        // Tutorials show a fixed localized title instead of the stored one.
        holder.name.setText(program.isTutorial() ? context.getString(R.string.tutorial_program_title) : program.getTitle());

        // A recycled holder may still carry the spinning animation from an earlier UPLOADING bind,
        // so it is cleared first.
        holder.syncIcon.clearAnimation();
        // Any sync state not listed here leaves the spinner's visibility as set earlier in this
        // bind or by a previous one.
        switch (program.getSyncState()) {
            case SYNCED:
                holder.syncIcon.setVisibility(View.GONE);
                break;
            case PENDING_DELETE:
                holder.syncIcon.setVisibility(View.GONE);
                break;
            case PENDING_UPLOAD:
                holder.syncIcon.setVisibility(View.VISIBLE);
                holder.syncIcon.clearAnimation();
                break;
            case UPLOADING:
                holder.syncIcon.clearAnimation();
                holder.syncIcon.setVisibility(View.VISIBLE);

                // The rotation is reloaded and restarted on each bind while uploading.
                Animation rotation = AnimationUtils.loadAnimation(context, R.anim.rotate);
                holder.syncIcon.startAnimation(rotation);
                break;
        }

        // The highlight is decided from the stored position, since the same holder may have shown
        // a selected card before.
        if (mSelectedPosition == position) {
            holder.innerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border_button));
            holder.selectionHighlight.setVisibility(View.VISIBLE);
        } else {
            holder.innerLayout.setBackground(null);
            holder.selectionHighlight.setVisibility(View.GONE);
        }

        // Toggles selection; the previously selected card is refreshed to clear its highlight
        holder.itemView.setOnClickListener(v -> {
            // Clicking the selected card deselects it; only this holder changes, so no rebind is
            // requested.
            if (mSelectedPosition == position) {
                holder.innerLayout.setBackground(null);
                holder.selectionHighlight.setVisibility(View.GONE);
                mSelectedPosition = -1;
            } else {
                holder.innerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border_button));
                holder.selectionHighlight.setVisibility(View.VISIBLE);
                // The old position is kept so that card can be rebound and lose its highlight;
                // e.g. moving from 2 to 5 rebinds 2 while 5 is updated directly.
                int prevSelectedPosition = mSelectedPosition;
                mSelectedPosition = position;
                notifyItemChanged(prevSelectedPosition);
            }
            // Called for both select and deselect clicks, so the listener should read
            // getSelectedPosition to know which happened.
            listener.onContentClicked(program, holder.itemView);
        });
    }

    public SelectProgramAdapter(Context context, PagingRecyclerView recyclerView, GridLayoutManager glm, ContentGridListener<Program> listener) {
        super(context, recyclerView, glm, listener);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Nullable
    public Program getSelectedProgram() {
        // Returns null when nothing is selected.
        if (mSelectedPosition < 0) return null;

        List<Program> items = getItems();
        // The stored position is used as a direct index into the base adapter's item list;
        // position 3 returns items.get(3).
        return items.get(mSelectedPosition);
    }
}
