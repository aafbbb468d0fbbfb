/*
 * Holds back setRefreshing calls made before the first measure pass, keeping the latest requested
 * value and applying it once the view has been measured. After inflation it also sets the spinner
 * colour from the primary colour resource.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravelio.sprk.R;

public class SPRKSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Becomes true on the first onMeasure and is never reset, so requests are only deferred before
     * that first measure.
     */
    public boolean measured = false;
    public boolean pendingRefreshing = false;

    public SPRKSwipeRefreshLayout(Context context) {
        super(context);
    }
    public SPRKSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setColorSchemeResources(R.color.primary);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Apply the refreshing state requested before the first measure
        if (!measured) {
            measured = true;
            setRefreshing(pendingRefreshing);
        }

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Before measuring, each call overwrites pendingRefreshing, so only the last requested
        // state is applied.
        if (measured) {
            super.setRefreshing(refreshing);
        } else {
            // Not measured yet: remember the state until onMeasure()
            pendingRefreshing = refreshing;
        }
    }
}
