package com.bravelio.sprk.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows come from several DataBinders, one per view type.
 */
public abstract class DataBindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getDataBinder(viewType).newViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getDataBinder(getItemViewType(position)).bindViewHolder(holder, getBinderPosition(position));
    }

    /** The binder of the given view type. */
    public abstract DataBinder getDataBinder(int viewType);

    /** The adapter position of the binder's row at binderPosition. */
    public abstract int getPosition(DataBinder binder, int binderPosition);

    /** The position within its binder of the row at the adapter position. */
    public abstract int getBinderPosition(int position);

    public void notifyBinderDataSetChanged(DataBinder binder) {
        notifyDataSetChanged();
    }

    public void notifyBinderItemChanged(DataBinder binder, int binderPosition) {
        notifyItemChanged(getPosition(binder, binderPosition));
    }
}
