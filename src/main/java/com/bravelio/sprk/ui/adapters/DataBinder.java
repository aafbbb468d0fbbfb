package com.bravelio.sprk.ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row in a DataBindAdapter: it makes the view holders for its rows and binds them.
 * Positions given to it count from its own first row.
 */
public abstract class DataBinder<VH extends RecyclerView.ViewHolder> {

    private final DataBindAdapter dataBindAdapter;

    public DataBinder(DataBindAdapter dataBindAdapter) {
        this.dataBindAdapter = dataBindAdapter;
    }

    public abstract VH newViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getItemCount();

    public final void notifyBinderDataSetChanged() {
        dataBindAdapter.notifyBinderDataSetChanged(this);
    }

    public final void notifyBinderItemChanged(int position) {
        dataBindAdapter.notifyBinderItemChanged(this, position);
    }
}
