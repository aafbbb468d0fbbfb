/*
 * Adds the same gap below every RecyclerView item by setting each item's bottom offset to the
 * pixel height given at construction.
 */
package com.bravelio.sprk.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

	private final int mVerticalSpaceHeight;

	public VerticalSpaceItemDecoration(int mVerticalSpaceHeight) {
		this.mVerticalSpaceHeight = mVerticalSpaceHeight;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.bottom = mVerticalSpaceHeight;
	}
}
