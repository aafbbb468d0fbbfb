package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

/**
 * Sizes the editor pane around its slide in LessonStepsFragment.transitionSteps: a pane that
 * grows takes its new width before it moves, one that shrinks keeps its width until it stops.
 */
public final class EditorSlideListener extends AnimatorListenerAdapter {
    public final int toEditorWidth;
    public final int fromEditorWidth;
    public final ViewGroup editorParent;
    public final LessonStepsFragment fragment;
    public final ObjectAnimator animator;

    public EditorSlideListener(int toEditorWidth, int fromEditorWidth, ViewGroup editorParent, LessonStepsFragment fragment, ObjectAnimator animator) {
        this.toEditorWidth = toEditorWidth;
        this.fromEditorWidth = fromEditorWidth;
        this.editorParent = editorParent;
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (toEditorWidth > fromEditorWidth) {
            setWidth();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.removeListener(this);
        setWidth();
    }

    private void setWidth() {
        ViewGroup.LayoutParams layoutParams = editorParent.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = toEditorWidth;
            editorParent.requestLayout();
        }
    }
}
