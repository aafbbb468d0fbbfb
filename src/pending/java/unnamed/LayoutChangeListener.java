/*
 * Serves as a single layout-change listener whose byte type decides how the target object is cast
 * and what a layout pass triggers. Type 0 refreshes a category view holder's scroll arrows, and
 * type 1 posts deferred carousel work when the view's size changes. Any other type treats the
 * target as a carousel item: it redraws its indicator over the anchor view and may resize the
 * content view to fit the changed view plus the container's margins.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte type;
    public final Object target;

    public LayoutChangeListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * Always builds the type-0 listener, with the view holder as its target.
     */
    public LayoutChangeListener(MultiTypeAdapter multiTypeAdapter, CategoryViewHolder categoryViewHolder) {
        this.type = (byte) 0;
        this.target = categoryViewHolder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                MultiTypeAdapter.updateScrollArrows((CategoryViewHolder) this.target);
                return;
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Only react when the size actually changed
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posting defers the work until after the current layout pass instead of
                    // running it inside the callback.
                    view.post(new CarouselRunnable(carouselLayoutManager, (byte) 5));
                }
                return;
            default:
                View contentView = ((CarouselItemView) this.target).contentView;
                View anchorView = ((CarouselItemView) this.target).anchorView;
                // 0 is View.VISIBLE; when the anchor is visible the indicator is given the
                // anchor's drawing rect as bounds and then drawn.
                if (anchorView.getVisibility() == 0) {
                    Indicator indicator = ((CarouselItemView) this.target).indicator;
                    if (indicator != null) {
                        Rect rect = new Rect();
                        anchorView.getDrawingRect(rect);
                        indicator.setBounds(rect);
                        indicator.draw(anchorView, null);
                    }
                }
                FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) ((CarouselItemView) this.target).container.getLayoutParams();
                // The space the content needs is the changed view's size plus the container's
                // margins on both sides.
                int neededWidth = (right - left) + containerParams.rightMargin + containerParams.leftMargin;
                int neededHeight = (bottom - top) + containerParams.topMargin + containerParams.bottomMargin;
                // Content is resized only when layoutMode is 1 and widthSpec is -2; otherwise
                // nothing more happens.
                if (((CarouselItemView) this.target).layoutMode == 1 && ((CarouselItemView) this.target).widthSpec == -2) {
                    FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    boolean changed = false;
                    if (((CarouselItemView) this.target).widthSpec == -2 && contentView.getMeasuredWidth() != neededWidth) {
                        // Width is at least the needed width, otherwise capped by maxWidth and by
                        // the item's width minus padding on both sides; e.g. needed 200, maxWidth
                        // 300, item 400, padding 20 gives max(200, min(300, 360)) = 300.
                        contentParams.width = Math.max(neededWidth, Math.min(((CarouselItemView) this.target).maxWidth, ((CarouselItemView) this.target).getMeasuredWidth() - (((CarouselItemView) this.target).horizontalPadding << 1)));
                        changed = true;
                    }
                    // Height only ever grows to the needed height and is never reduced here.
                    if (contentView.getMeasuredHeight() < neededHeight) {
                        contentParams.height = neededHeight;
                        changed = true;
                    }
                    if (changed) {
                        // setLayoutParams requests a new layout, so it is called only when a
                        // dimension was changed.
                        contentView.setLayoutParams(contentParams);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
