/*
 * Lays a scrolling child out below an app bar dependency inside a CoordinatorLayout.
 * onMeasureChild recomputes a MATCH_PARENT or WRAP_CONTENT height so that it includes the app
 * bar's total scroll range. onLayoutChild places the child under the dependency's bottom edge
 * using the child's gravity, then lifts it by getAppBarOffset. getAppBarOffset scales maxOffset by
 * how far the app bar has scrolled. tempRect and outRect are reused on every layout pass, and
 * verticalOffset keeps the last gap between the child and the dependency.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar$ScrollingViewBehavior;

public abstract class AppBarAwareBehavior extends ViewOffsetBehavior
{
    /**
     * Upper limit, in pixels, for how far onLayoutChild lifts the child; while it is 0,
     * getAppBarOffset returns 0 and the child is not lifted.
     */
    public int maxOffset;
    /**
     * Holds the area the child may take; it is overwritten on each layout, so no new Rect is made
     * per pass.
     */
    public final Rect tempRect = new Rect();
    /**
     * Receives the gravity-placed bounds from Gravity.apply on each layout.
     */
    public final Rect outRect = new Rect();
    /**
     * Gap between the placed child's top, taken before the app bar offset, and the dependency's
     * bottom; it is reset to 0 when there is no dependency.
     */
    public int verticalOffset = 0;

    /**
     * The int argument is not used; the base is always built with 0.
     */
    public AppBarAwareBehavior(int ignored)
    {
        super(0);
    }

    public AppBarAwareBehavior()
    {
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec)
    {
        // Only MATCH_PARENT and WRAP_CONTENT heights are re-measured; a fixed height returns
        // false, so the parent measures the child itself.
        int height = child.getLayoutParams().height;

        if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT)
        {
            com.google.android.material.appbar.AppBarLayout scrollingBehavior = AppBarLayout.ScrollingViewBehavior.z(parent.k(child));

            if (scrollingBehavior != null)
            {
                int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);

                // A spec size of 0 falls back to the parent's current height.
                if (availableHeight > 0)
                {
                    // Adds the vertical insets back when the app bar fits system windows: 1000 px
                    // available with insets of 50 and 30 gives 1080.
                    if (scrollingBehavior.getFitsSystemWindows())
                    {
                        InsetsCompat2 insets = parent.getLastWindowInsets();

                        if (insets != null)
                        {
                            int topInset = insets.getTopInset();
                            availableHeight += topInset + insets.getBottomInset();
                        }
                    }
                }
                else
                {
                    availableHeight = parent.getHeight();
                }

                // Continuing the example, a scroll range of 200 gives 1280; taking away an app bar
                // height of 300 leaves 980.
                availableHeight += scrollingBehavior.getTotalScrollRange();
                int appBarHeight = scrollingBehavior.getMeasuredHeight();

                // The SearchBar variant keeps the full height and instead shifts the child up by
                // the bar height; other subclasses clear any translation and lose that height.
                if (this instanceof SearchBar$ScrollingViewBehavior)
                {
                    child.setTranslationY((float) (-appBarHeight));
                }
                else
                {
                    child.setTranslationY(0.0F);
                    availableHeight -= appBarHeight;
                }

                // MATCH_PARENT measures EXACTLY at the computed height, and WRAP_CONTENT measures
                // AT_MOST that height.
                int heightMode = height == -1 ? 1073741824 : -2147483648;
                parent.r(child, widthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, heightMode));
                return true;
            }
        }

        return false;
    }

    /**
     * Computes offsetRange = 1 + behaviorOffset / (totalScrollRange - downNestedPreScrollRange),
     * multiplies it by maxOffset and passes the product to CoroutineLauncher.clamp with 0 and
     * maxOffset. With a range of 200, no pre-scroll, a behaviorOffset of -50 and a maxOffset of
     * 40, this gives 0.75 × 40 = 30. A dependency that is not an AppBarLayout gives 0.
     */
    public final int getAppBarOffset(View dependency)
    {
        int maxOffset = this.maxOffset;
        if (maxOffset == 0)
        {
            return 0;
        }

        float offsetRange = 0.0F;

        if (dependency instanceof com.google.android.material.appbar.AppBarLayout)
        {
            com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) dependency;

            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int downNestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();

            int behaviorOffset = 0;

            Object behavior = ((CoordinatorLayoutParams) appBarLayout.getLayoutParams()).behavior;

            if (behavior instanceof AppBarLayout.BaseBehavior)
            {
                behaviorOffset = ((AppBarLayout.BaseBehavior) behavior).y();
            }

            // When the pre-scroll range covers all the remaining scroll, the range stays 0; the
            // later zero check prevents division by zero.
            if (downNestedPreScrollRange != 0 && totalScrollRange + behaviorOffset <= downNestedPreScrollRange)
            {
                // the offset range stays zero
            }
            else
            {
                totalScrollRange -= downNestedPreScrollRange;

                if (totalScrollRange != 0)
                {
                    float offset = behaviorOffset;
                    offsetRange = 1.0F + offset / (float) totalScrollRange;
                }
            }
        }

        return CoroutineLauncher.clamp((int) (offsetRange * (float) maxOffset), 0, maxOffset);
    }

    @Override
    public final void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection)
    {

        View dependency = AppBarLayout.ScrollingViewBehavior.z(parent.k(child));

        if (dependency != null)
        {
            // The box starts at the dependency's bottom plus the top margin and is one parent
            // height tall, less padding and margins.
            CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
            int paddingLeft = parent.getPaddingLeft() + lp.leftMargin;
            int paddingTop = dependency.getBottom() + lp.topMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin;
            int bottom = dependency.getBottom() + parent.getHeight() - parent.getPaddingBottom() - lp.bottomMargin;

            Rect available = this.tempRect;

            available.set(paddingLeft, paddingTop, right, bottom);
            InsetsCompat2 insets = parent.getLastWindowInsets();

            // Horizontal insets narrow the box only when the parent fits system windows and the
            // child does not.
            if (insets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows())
            {
                available.left += insets.getLeftInset();
                available.right -= insets.getRightInset();
            }

            int gravity = lp.gravity;

            // A gravity of 0 in the params falls back to a fixed default.
            if (gravity == 0)
            {
                gravity = 8388659;
            }

            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            Rect placed = this.outRect;

            Gravity.apply(gravity, measuredWidth, measuredHeight, available, placed, layoutDirection);
            // Both edges move up by the same offset, so the measured height is kept.
            int offset = this.getAppBarOffset(dependency);
            child.layout(placed.left, placed.top - offset, placed.right, placed.bottom - offset);
            this.verticalOffset = placed.top - dependency.getBottom();

        }
        else
        {
            parent.q(child, layoutDirection);
            // Without a dependency, the child is passed to parent.q and the recorded gap is reset.
            this.verticalOffset = 0;
        }
    }

}
