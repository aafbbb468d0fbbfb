package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

/**
 * Ends the steps pane's slide in LessonStepsFragment.transitionSteps: the pane takes its final
 * width, and its x is kept for saving under "stepX".
 */
public final class StepsSlideListener extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;
    public final LessonStepsFragment fragment;
    public final float stepsX;
    public final int stepsWidth;

    public StepsSlideListener(ObjectAnimator animator, LessonStepsFragment fragment, float stepsX, int stepsWidth) {
        this.animator = animator;
        this.fragment = fragment;
        this.stepsX = stepsX;
        this.stepsWidth = stepsWidth;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.removeListener(this);
        fragment.stepsContainer.getLayoutParams().width = stepsWidth;
        fragment.stepsContainer.requestLayout();
        fragment.scrollPosition = stepsX;
    }
}
