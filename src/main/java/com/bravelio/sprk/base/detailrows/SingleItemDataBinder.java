/*
 * Adapter binder for exactly zero or one item. Setting the item updates the count and notifies the
 * owning adapter, and an optional login listener is kept for subclasses to use.
 */
package com.bravelio.sprk.base.detailrows;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.model.interfaces.ShowLoginListener;
import com.bravelio.sprk.ui.adapters.DataBindAdapter;
import com.bravelio.sprk.ui.adapters.DataBinder;

public abstract class SingleItemDataBinder<T, VH extends RecyclerView.ViewHolder> extends DataBinder<VH> {

	/**
	 * Null means the binder shows no row.
	 */
	private T mItem;
	private ShowLoginListener mShowLoginListener;


	/**
	 * Without a listener, getShowLoginListener returns null.
	 */
	public SingleItemDataBinder(DataBindAdapter dataBindAdapter) {
		this(dataBindAdapter, null);
	}

	public SingleItemDataBinder(DataBindAdapter dataBindAdapter, ShowLoginListener showLoginListener) {
		super(dataBindAdapter);
		mShowLoginListener = showLoginListener;
	}

	@Override
	public int getItemCount() {
		return (mItem == null) ? 0 : 1;
	}

	public ShowLoginListener getShowLoginListener() {
		return mShowLoginListener;
	}

	/**
	 * Passing null removes the row, and either way the adapter is told to refresh.
	 */
	public void setItem(T item) {
		mItem = item;
		notifyBinderDataSetChanged();
	}

	public T getItem() {
		return mItem;
	}
}
