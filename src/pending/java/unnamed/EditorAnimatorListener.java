/*
 * Animator listener for an EditorFragment that queues an EditorTask2 on the activity's UI thread
 * when an animation ends; start, cancel and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;

import com.bravelio.sprk.ui.editors.EditorFragment;

public final class EditorAnimatorListener
        implements Animator.AnimatorListener {

    public final EditorFragment fragment;

    @Override
    public final void onAnimationEnd(Animator animator, boolean toHide) {
        // The inherited default forwards to onAnimationEnd(Animator), so that overload's task is
        // queued first and this one second.
        Animator.AnimatorListener.super.onAnimationEnd(animator, toHide);
        EditorFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached, and then no task is queued.
        if (activity != null) {
            activity.runOnUiThread(new EditorTask2(fragment, (byte) 15));
        }
    }

    @Override
    public final void onAnimationStart(Animator animat) {
    }

    public EditorAnimatorListener(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animat) {
    }

    @Override
    public final void onAnimationRepeat(Animator animat) {
    }

    @Override
    public final void onAnimationEnd(Animator animat) {
        EditorFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new EditorTask2(fragment, (byte) 16));
        }
    }
}
