/*
 * Forwards fragment view animation events: when the animation ends, it hands the view and the end
 * callback to the container for finishing work. Start and repeat events do no work beyond an
 * optional logging check.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final ViewEntry fragment;
    public final AnimationEndCallback onEnd;
    public final ViewRef container;

    public FragmentAnimationListener(ViewEntry fragment, ViewRef container, View view, AnimationEndCallback onEnd) {
        this.fragment = fragment;
        this.container = container;
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The finishing work is posted to the container's root view, not run inline, so it runs in
        // a later pass of the message queue after this callback has returned.
        this.container.rootView.post(new TaskRunner2(this.container, this.view, this.onEnd, (byte) 6));
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(this.fragment);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(this.fragment);
        }
    }
}
