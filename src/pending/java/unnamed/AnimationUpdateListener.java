/*
 * One ValueAnimator update listener shared by several animations; the type byte chooses how each
 * animated value is applied to the target. Types 0 and 3 apply a Float as alpha, 1 sets an
 * ExpandableLayout's expansion, 2 sets the width of a LessonStepsFragment's steps container, and 4
 * copies a three-element Float array into orientation fields. Any other type invalidates the
 * parent of a session view's content view. The target is cast per type, so a target of the wrong
 * class fails with ClassCastException on the first update rather than at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.widget.ExpandableLayout;
import com.bravelio.sprk.widget.OrientedBravelio;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;
    public final Object target;

    public AnimationUpdateListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 5 with the session holder as target, so updates take the default branch.
     */
    public AnimationUpdateListener(SessionHolder2 sessionHolder, View view) {
        this.type = (byte) 5;
        this.target = sessionHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        final Object target = this.target;
        switch (this.type) {
            case 0:
                final FadeTarget fadeHolder = (FadeTarget) target;
                Object fadeValue = valueAnimator.getAnimatedValue();
                // Unboxing needs the animator to produce Float values, as ValueAnimator.ofFloat
                // does; an Integer value throws ClassCastException.
                float alpha = ((Float) fadeValue);
                fadeHolder.view.setAlpha(alpha);
                return;
            case 1:
                ExpandableLayout expandableLayout = (ExpandableLayout) target;
                // These getClass() calls throw NullPointerException for a null animator or
                // animated value before the layout is touched.
                valueAnimator.getClass();
                Object expansionValue = valueAnimator.getAnimatedValue();
                expansionValue.getClass();
                Float expansion = (Float) expansionValue;
                float expansionFraction = expansion.floatValue();
                expandableLayout.setExpansion(expansionFraction);
                return;
            case 2:
                LessonStepsFragment lessonStepsFragment = (LessonStepsFragment) target;
                valueAnimator.getClass();
                View stepsContainer = lessonStepsFragment.stepsContainer;
                if (stepsContainer == null) {
                    // A null stepsContainer is reported through Objects.throwUninitialized; the
                    // throw null after it ends the branch even if that call returns.
                    Objects.throwUninitialized("stepsContainer");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = stepsContainer.getLayoutParams();
                Object widthValue = valueAnimator.getAnimatedValue();
                widthValue.getClass();
                Integer width = (Integer) widthValue;
                // Editing the params object alone does not relayout the view; requestLayout below
                // applies the new width.
                layoutParams.width = width.intValue();
                View stepsContainer2 = lessonStepsFragment.stepsContainer;
                if (stepsContainer2 != null) {
                    stepsContainer2.requestLayout();
                    return;
                }
                Objects.throwUninitialized("stepsContainer");
                throw null;
            case 3:
                final AlphaView alphaView = (AlphaView) target;
                Object alphaValue = valueAnimator.getAnimatedValue();
                float newAlpha = ((Float) alphaValue);
                // Turns the fraction into the drawable's 0 to 255 integer alpha by truncation: 1.0
                // gives 255 and 0.5 gives 127. fadeProgress keeps the unscaled fraction.
                alphaView.drawable.setAlpha((int)(newAlpha * 255));
                alphaView.fadeProgress = newAlpha;
                return;
            case 4:
                OrientedBravelio orientedBravelio = (OrientedBravelio) target;
                orientedBravelio.getClass();
                // Needs a Float array of at least three elements, read as x, y and z; y and z
                // re-read the animated value, which is the same object within one update.
                Float[] orientation = (Float[]) valueAnimator.getAnimatedValue();
                orientedBravelio.orientationX = orientation[0];
                orientedBravelio.orientationY = ((Float[]) valueAnimator.getAnimatedValue())[1];
                orientedBravelio.orientationZ = ((Float[]) valueAnimator.getAnimatedValue())[2];
                // Redraws with the new orientation.
                orientedBravelio.invalidate();
                return;
            default:
                final SessionHolder2 sessionHolder = (SessionHolder2) target;
                // The host must be a SessionView and its content view's parent must be a View, or
                // the casts fail; the parent is redrawn, not contentView itself.
                Object parent = ((SessionView) sessionHolder.host).contentView.getParent();
                ((View) parent).invalidate();
                return;
        }
    }
}
