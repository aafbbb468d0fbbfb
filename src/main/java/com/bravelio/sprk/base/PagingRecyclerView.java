/*
 * A RecyclerView that reads a page size from its XML attributes and holds a listener set through
 * setLoadNextPageListener. A ScrollTask scroll listener is attached to every instance as the last
 * step of construction.
 */
package com.bravelio.sprk.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import unnamed.Collapsible;
import unnamed.ScrollTask;

public class PagingRecyclerView extends RecyclerView {
  public Collapsible loadNextPageListener;
  public final int pageSize;
  
  public PagingRecyclerView(Context context) {
    this(context, null);
  }
  
  public PagingRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs, -1);
    if(attrs != null) {
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PagingRecyclerView, 0, 0);
    
      try {
        // Index 0 of the PagingRecyclerView styleable falls back to 2 when the attribute is unset,
        // the same value used when attrs is null. The finally block recycles the TypedArray even
        // if reading throws.
        pageSize = typedArray.getInteger(0, 2);
      } finally {
        typedArray.recycle();
      }
    } else {
      pageSize = 2;
    }
    
    // This runs after pageSize is assigned in both branches, so the ScrollTask that receives this
    // view never sees it before pageSize is set.
    addOnScrollListener(new ScrollTask(this, (byte) 4));
  }
  
  public void setLoadNextPageListener(Collapsible loadNextPageListener) {
    this.loadNextPageListener = loadNextPageListener;
  }
}
