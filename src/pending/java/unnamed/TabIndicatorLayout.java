/*
 * Lays out a TabLayout's tab views and paints its drawable R as an indicator under them. Layout
 * passes either snap R to the tab index kept in D or retarget a running animation.
 * animateIndicatorTo drives an IndicatorAnimatorListener with a ValueAnimator, and
 * updateIndicatorForOffset places R through p0 at each step. Left and right bounds of -1 mean no
 * indicator is shown.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int DEFAULT_INDICATOR_STATE = 0;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    public TabIndicatorLayout(TabLayout tabLayout2, Context context) {
        super(context);
        this.tabLayout = tabLayout2;
        // A LinearLayout skips drawing by default; clearing that flag makes draw run so the
        // indicator gets painted.
        setWillNotDraw(false);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void draw(Canvas canvas) {
        TabLayout tabLayout2 = this.tabLayout;
        int height = tabLayout2.R.getBounds().height();
        // A negative bounds height falls back to the drawable's intrinsic height.
        if (height < 0) {
            height = tabLayout2.R.getIntrinsicHeight();
        }
        int height2 = getHeight() - height;
        int height3 = getHeight();
        int i = tabLayout2.i0;
        // i0 picks the vertical band: 0 keeps the bottom strip, 1 centres it, 2 uses the top
        // strip, 3 spans the full height, and other values give an empty band; for example, height
        // 48 with a 4px indicator and i0 1 gives top 22 and bottom 26.
        if (i != 0) {
            if (i != 1) {
                height2 = 0;
                if (i != 2) {
                    if (i != 3) {
                        height3 = 0;
                    }
                } else {
                    height3 = height;
                }
            } else {
                height2 = (getHeight() - height) / 2;
                height3 = (getHeight() + height) / 2;
            }
        }
        // A zero or negative width, such as the -1 to -1 bounds from updateIndicatorForOffset,
        // skips drawing; super.draw runs afterwards so the tabs paint over the indicator.
        if (tabLayout2.R.getBounds().width() > 0) {
            Rect bounds = tabLayout2.R.getBounds();
            tabLayout2.R.setBounds(bounds.left, height2, bounds.right, height3);
            tabLayout2.R.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override // android.view.View, android.widget.LinearLayout
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        ValueAnimator valueAnimator = this.animator;
        TabLayout tabLayout2 = this.tabLayout;
        // With no running animation the indicator snaps to D, which is seeded from the selected
        // tab while it is still -1; otherwise the running animation is retargeted to the selected
        // tab, which relies on this.animator being set.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            int i5 = tabLayout2.D;
            if (i5 == -1) {
                i5 = tabLayout2.getSelectedTabPosition();
                tabLayout2.D = i5;
            }
            updateIndicatorPosition(i5);
            return;
        }
        animateIndicatorTo(tabLayout2.getSelectedTabPosition(), -1, false);
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Tabs are equalized to the widest visible one only when the width is exact and g0 is 1 or
        // j0 is 2.
        if (View.MeasureSpec.getMode(i) == 1073741824) {
            TabLayout tabLayout2 = this.tabLayout;
            if (tabLayout2.g0 == 1 || tabLayout2.j0 == 2) {
                int childCount = getChildCount();
                int i4 = 0;
                for (int i5 = 0; i5 < childCount; i5++) {
                    View childAt = getChildAt(i5);
                    if (childAt.getVisibility() == 0) {
                        i4 = Math.max(i4, childAt.getMeasuredWidth());
                    }
                }
                if (i4 > 0) {
                    boolean z = true;
                    // Every child, visible or not, counts in the product, which is checked against
                    // the width less 16dp on each side. At 2x density, three 90px tabs fit in
                    // 400px (270 ≤ 336) but four (360) do not, so g0 becomes 0, m(false) runs and
                    // measuring repeats.
                    if (i4 * childCount <= getMeasuredWidth() - (((int) TextViewHelperBase.dpToPx(getContext(), 16)) * 2)) {
                        z = false;
                        for (int i6 = 0; i6 < childCount; i6++) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i6).getLayoutParams();
                            if (layoutParams.width != i4 ||
                                    layoutParams.weight != 0.0f) {
                                layoutParams.width = i4;
                                layoutParams.weight = 0.0f;
                                z = true;
                            }
                        }
                    } else {
                        tabLayout2.g0 = 0;
                        tabLayout2.m(false);
                    }
                    if (z) {
                        super.onMeasure(i, i2);
                    }
                }
            }
        }
    }

    public final void updateIndicatorPosition(int i) {
        TabLayout tabLayout2 = this.tabLayout;
        // Skips repositioning while B0 is nonzero and the indicator already has real bounds.
        if (tabLayout2.B0 != 0 &&
                (tabLayout2.getTabSelectedIndicator().getBounds().left != -1 ||
                        tabLayout2.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }
        View childAt = getChildAt(i);
        IndicatorInterpolator interpolator = tabLayout2.p0;
        Drawable drawable = tabLayout2.R;
        interpolator.getClass();
        RectF h = IndicatorInterpolator.tabBounds(tabLayout2, childAt);
        // Only left and right come from the tab; top and bottom keep what draw or
        // setIndicatorHeight set.
        drawable.setBounds((int) h.left, drawable.getBounds().top, (int) h.right, drawable.getBounds().bottom);
        tabLayout2.D = i;
    }

    public final void setIndicatorHeight(int i) {
        TabLayout tabLayout2 = this.tabLayout;
        Rect bounds = tabLayout2.R.getBounds();
        tabLayout2.R.setBounds(bounds.left, 0, bounds.right, i);
        requestLayout();
    }

    public final void animateIndicatorTo(int i, int i2, boolean z) {
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2.D == i) {
            return;
        }
        View childAt = getChildAt(tabLayout2.getSelectedTabPosition());
        View childAt2 = getChildAt(i);
        if (childAt2 != null) {
            tabLayout2.D = i;
            IndicatorAnimatorListener listener = new IndicatorAnimatorListener(this, childAt, childAt2);
            // Passing false reuses this.animator, so it must already exist; the new listener
            // replaces the old ones without restarting the timing.
            if (z) {
                ValueAnimator valueAnimator = new ValueAnimator();
                this.animator = valueAnimator;
                valueAnimator.setInterpolator(tabLayout2.q0);
                valueAnimator.setDuration(i2);
                valueAnimator.setFloatValues(0.0f, 1.0f);
                valueAnimator.addUpdateListener(listener);
                valueAnimator.start();
                return;
            }
            this.animator.removeAllUpdateListeners();
            this.animator.addUpdateListener(listener);
            return;
        }
        // A missing target tab falls back to snapping at the selected position.
        updateIndicatorPosition(tabLayout2.getSelectedTabPosition());
    }

    public final void updateIndicatorForOffset(View view, View view2, float f) {
        TabLayout tabLayout2 = this.tabLayout;
        if (view != null && view.getWidth() > 0) {
            tabLayout2.p0.updateIndicator(tabLayout2, view, view2, f, tabLayout2.R);
        } else {
            Drawable drawable = tabLayout2.R;
            // Left and right of -1 give a zero width, which draw then skips.
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout2.R.getBounds().bottom);
        }
        postInvalidateOnAnimation();
    }
}
