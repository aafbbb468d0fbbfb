/*
 * Shows a list of Content items as gallery cards, each with a cover image, title, relative
 * modified date and, for programs, a canvas type icon. The list is handed in through setItems and
 * read by the RecyclerView callbacks: onCreateViewHolder inflates a card, ViewHolder caches its
 * views, and onBindViewHolder fills them for one position. Taps are passed to the GalleryLoader:
 * an item with an empty program value goes to loadMediaDetails, any other item to
 * loadProgramDetails.
 */
package com.bravelio.sprk.lessons;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.util.DateUtils;
import com.bumptech.glide.Glide;
import com.bravelio.sprk.widget.ScalingImageView;

import java.util.List;

public class GalleryAllAdapter extends RecyclerView.Adapter<GalleryAllAdapter.ViewHolder> {

    /**
     * The list passed to setItems is kept as is, not copied. It stays null until setItems is
     * called, and getItemCount counts a null list as zero rows, so the adapter can be attached
     * before data arrives.
     */
    public List<Content> mItems;
    /**
     * Receives the tap callbacks. It is not checked for null here, so a null loader only shows up
     * when a card is tapped.
     */
    public GalleryLoader mLoader;

    public GalleryAllAdapter(GalleryLoader loader) {
        mLoader = loader;
    }

    @Override
    public int getItemCount() {
        return (mItems == null ? 0 : mItems.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ScalingImageView image;
        public ImageView canvasTypeIcon;
        public TextView name;
        public TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ScalingImageView) itemView.findViewById(R.id.program_image);
            canvasTypeIcon = (ImageView) itemView.findViewById(R.id.canvas_type_icon);
            name = (TextView) itemView.findViewById(R.id.program_name);
            date = (TextView) itemView.findViewById(R.id.program_date);
        }
    }

    /**
     * No per-item diff is computed, so every visible row is rebound after a swap.
     */
    public void setItems(List<Content> items) {
        mItems = items;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Cover image
        final Content currentProgram = mItems.get(position);
        // Glide shows the grey colour while loading, and the program placeholder both when the URL
        // is null (fallback) and when the load fails (error).
        Glide.with(holder.image.getContext())
                .load(currentProgram.getPrioritizedImageUrl())
                .placeholder(R.color.sprk_modal_grey)
                .fallback(R.drawable.program_placeholder)
                .error(R.drawable.program_placeholder)
                .centerCrop()
                .into(holder.image);

        // Title
        holder.name.setText(currentProgram.getTitle());

        // The listener captures the Content bound at this moment, so a recycled holder gets a new
        // listener on every bind and never opens a stale item. An empty or null program value
        // marks a media item.
        holder.itemView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(currentProgram.getProgram())) {
                mLoader.loadMediaDetails(currentProgram);
            } else {
                mLoader.loadProgramDetails(currentProgram);
            }
        });

        // Date
        holder.date.setText(DateUtils.getLocalizedRelativeDateString(currentProgram.getModifiedDate(),
                holder.date.getContext()));

        // Program type icon
        if (TextUtils.isEmpty(currentProgram.getProgram())) {
            // Media items show no canvas type icon, using the same empty-program test as the click
            // handler.
            holder.canvasTypeIcon.setVisibility(View.GONE);
        } else {
            holder.canvasTypeIcon.setVisibility(View.VISIBLE);
            switch (currentProgram.getCanvasType()) {
                case DRAW:
                    holder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_draw);
                    break;
                case TEXT:
                    holder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_text);
                    break;
                // BLOCK and any other canvas type both get the block icon.
                case BLOCK:
                default:
                    holder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_block);
                    break;
            }
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the card layout's layout params are applied.
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_item_gallery_all, parent, false);
        return new ViewHolder(contentView);
    }
}
