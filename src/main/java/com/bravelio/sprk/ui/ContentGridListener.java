package com.bravelio.sprk.ui;

import android.content.Context;
import android.view.View;

/**
 * Callbacks from a content grid, where T is the type of data bound to each item.
 */
public interface ContentGridListener<T> {
    boolean onLoadMore(Context c);

    boolean canLoadMore(Context c);

    boolean onContentLongClicked(T item, View itemView, int position);

    void onContentClicked(T item, View itemView);

    void onContextClickListener(T item, View itemView);

    void shareItem(T item, View itemView);
}
