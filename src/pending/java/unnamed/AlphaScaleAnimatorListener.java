/*
 * Drives the owner's view from a ValueAnimator's float value, as alpha in mode 0 and as uniform
 * scale in any other mode.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final AnimationOwner owner;

    public AlphaScaleAnimatorListener(AnimationOwner animationOwner, byte b) {
        this.mode = b;
        this.owner = animationOwner;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = this.mode;
        AnimationOwner animationOwner = this.owner;
        switch (b) {
            case 0:
                // The animated value must be a Float; any other type fails the cast with
                // ClassCastException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                animationOwner.view.setAlpha(floatValue);
                return;
            default:
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = animationOwner.view;
                // Both axes get the same value, so the view keeps its aspect ratio; a value of 0.5
                // halves both width and height.
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
        }
    }
}
