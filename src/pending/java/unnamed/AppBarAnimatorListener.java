/*
 * Forwards each animation frame's value to a ShapeDrawable2 and, when the layout's d0 is also a
 * ShapeDrawable2, to that as well, so both change in step.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ShapeDrawable2 animatorTarget;

    public AppBarAnimatorListener(final AppBarLayout appBarLayout, final ShapeDrawable2 animatorTarget) {
        this.appBarLayout = appBarLayout;
        this.animatorTarget = animatorTarget;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int ignored = AppBarLayout.h0;
        // The animator must produce Float values, since this cast unboxes a Float and throws
        // ClassCastException for any other type, such as Integer.
        final float n = (float)valueAnimator.getAnimatedValue();
        this.animatorTarget.applyAnimatedValue(n);
        final AppBarLayout appBarLayout = this.appBarLayout;
        final Drawable d0 = appBarLayout.d0;
        if (d0 instanceof ShapeDrawable2) {
            ((ShapeDrawable2)d0).applyAnimatedValue(n);
        }
        // Any element in U or V is handed to throwCastNext and its result is thrown, so an update
        // only completes when both are empty.
        final Iterator iterator = appBarLayout.U.iterator();
        if (iterator.hasNext()) {
            throw ViewsAndCloseables.throwCastNext(iterator);
        }
        final Iterator iterator2 = appBarLayout.V.iterator();
        if (iterator2.hasNext()) {
            throw ViewsAndCloseables.throwCastNext(iterator2);
        }
    }
}
